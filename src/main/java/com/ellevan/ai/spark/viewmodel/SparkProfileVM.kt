/*
 * Backs a profile-editing screen: three observable fields mirror the nickname, gender and birthday
 * of the inherited userData, and the gender and birthday pickers write each choice into both the
 * field and userData. getAllGender fills the option list that showGenderDialog offers, so it must
 * have succeeded first or the dialog has no options. saveUserData sends the edited userData to the
 * server. A successful reply replaces userData, is posted to observers, stored in preferences and
 * announced on EventBus, and is written to the local database when that user row exists.
 */
package com.ellevan.ai.spark.viewmodel

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.data.bean.resp.SparkUser
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.dialog.SparkGenderDialog
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.widgets.picker.SparkDatePicker
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SparkProfileVM: SparkBaseViewModel() {

    private var genderList = arrayListOf<String>()

    val genderListLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()

    /**
     * These fields capture userData only when the view model is built; call updateData after
     * userData changes to refresh them.
     */
    var nickName: ObservableField<String?> =
        ObservableField(userData?.nickName)

    var gender: ObservableField<String?> =
        ObservableField(userData?.gander)

    var birthday: ObservableField<String?> =
        ObservableField(userData?.birthday)

    fun updateData() {
        userData?.let {
            nickName.set(it.nickName)
            gender.set(it.gander)
            birthday.set(it.birthday)
        }
    }

    fun getAllGender() {
        SparkRequestService.getInstance().getAllGender().enqueue(object : SparkCallback<List<String>>() {
            override fun onSuccess(result: List<String>) {
                // An empty reply leaves the previous list in place and posts nothing, so observers
                // keep the last options.
                if (result.isNotEmpty()) {
                    genderList.clear()
                    genderList.addAll(result)
                    genderListLiveData.postValue(genderList)
                }
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                Toast.makeText(SparkApp.app, SparkApp.app.getString(R.string.something_error), Toast.LENGTH_LONG).show()
            }
        })

    }

    fun showGenderDialog(view: View) {
        // Stays -1 when userData or its gender is null or matches no entry; with list ["Male ",
        // "Female"] and stored " Female", trimming gives a match at index 1.
        var selectIndex = -1

        for ((index, gender) in genderList.withIndex()) {
            if (gender.trim() == userData?.gander?.trim()) {
                selectIndex = index
                break
            }
        }

        val genderDialog = SparkGenderDialog(view.context, genderList, selectIndex)
        // view.context must be an Activity; any other context makes this cast throw.
        genderDialog.ownerActivity = view.context as Activity
        genderDialog.onOkListener = View.OnClickListener {
            // OK does nothing when no option was picked; a picked gender reaches the server only
            // through saveUserData.
            if (genderDialog.selectedIndex > -1) {
                gender.set(genderList[genderDialog.selectedIndex])
                userData?.gander = gender.get()
            }
        }
        genderDialog.show()
    }

    fun showBirthdayDialog(view: View) {
        val picker = SparkDatePicker(view.context as Activity)
        val parent = picker.cancelView.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_2e2e30))
        picker.cancelView.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        picker.okView.setTextColor(ContextCompat.getColor(view.context, R.color.white))
        picker.setBackgroundColor(ContextCompat.getColor(view.context, R.color.black))
        picker.topLineView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_FFFFFF_14))
        val widget = picker.wheelLayout
        widget.setDateMode(0)
        // Dates run from 1 Jan 1950 up to today, and today is shown first, so a future birthday
        // cannot be picked.
        widget.setRange(DateEntity.target(1950,1,1), DateEntity.today(), DateEntity.today())
        widget.setCurtainEnabled(true)
        widget.setCurtainColor(ContextCompat.getColor(view.context, R.color.color_FF9900))
        widget.setIndicatorEnabled(true)
        widget.setIndicatorColor(ContextCompat.getColor(view.context, R.color.color_FF9900))
        // Converts 2 dp to pixels; the text size below is likewise 14 sp in pixels.
        widget.setIndicatorSize(view.resources.displayMetrics.density * 2)
        widget.setTextColor(ContextCompat.getColor(view.context, R.color.color_999999))
        widget.setTextSize(14 * view.context.resources.displayMetrics.scaledDensity)
        widget.setSelectedTextColor(ContextCompat.getColor(view.context, R.color.white))
        // Builds the birthday without zero padding, so 2001, 3, 7 gives "2001-3-7".
        picker.setOnDatePickedListener { year, month, day ->
            birthday.set("$year-$month-$day")
            userData?.birthday = birthday.get()
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    fun saveUserData(view: View) {
        // Saving is refused only when all three values are empty strings; a null value fails its
        // check, so nickName "" and gender "" with birthday null still go on to save.
        if (userData?.nickName?.isEmpty() == true &&
            userData?.gander?.isEmpty() == true &&
            userData?.birthday?.isEmpty() == true) {
            Toast.makeText(view.context, view.context.getString(R.string.complete_information_tips), Toast.LENGTH_LONG).show()
            // Clears the loading flag because no request will be made.
            loadingLiveData.postValue(false)
            return
        }

        updateUserInfo()
    }

    private fun updateUserInfo(){
        // Nothing is sent when userData is null.
        userData?.let {
            SparkRequestService.getInstance().updateUserInfo(user = it).enqueue(object : SparkCallback<SparkUser>() {
                override fun onSuccess(result: SparkUser) {

                    viewModelScope.launch {
                        // A reply without an id skips every step below, so nothing is stored or
                        // posted.
                        result.id?.let { userId ->
                            SparkSpUtils.getInstance().put("spark_user_code", result.userCode)
                            SparkSpUtils.getInstance().put("spark_user_id", result.userId)
                            // The server's reply replaces the local userData, so later edits start
                            // from it.
                            userData = result
                            userData?.let { sparkUser ->
                                userDataLiveData.postValue(sparkUser)
                            }
                            // Posted after the live data update so other listeners can reload user
                            // data.
                            EventBus.getDefault().post(SparkEvent("spark_update_user_data"))
                            // Only refresh the local copy when the user is already stored
                            if (SparkDatabaseManager.getInstance().userDao().getUserById(userId) != null) {
                                SparkDatabaseManager.getInstance().userDao().updateUser(result)
                            }
                        }
                    }

                }

                override fun onFailed(errCode: Int?, errMsg: String?) {
                    Toast.makeText(SparkApp.app, SparkApp.app.getString(R.string.something_error), Toast.LENGTH_LONG).show()
                    // Clears the loading flag after a failed request; userData keeps the unsaved
                    // edits.
                    loadingLiveData.postValue(false)
                }
            })
        }
    }
}
