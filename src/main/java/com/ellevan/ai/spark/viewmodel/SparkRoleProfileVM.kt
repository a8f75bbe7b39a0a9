/*
 * Holds the state for a character profile screen: a role parsed from JSON, its gallery images, and
 * the flow that unlocks locked pictures. saveChatRole must run first, because it sets roleData and
 * starts the image fetch that fills roleImgData, which unlockImage indexes. Unlocking spends
 * coins, then unlocks the image, then marks the shared image object unlocked, notifies observers
 * and updates matching chat history rows on the IO dispatcher.
 */
package com.ellevan.ai.spark.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.activity.SparkApp
import com.ellevan.ai.spark.activity.SparkCoinStoreActivity
import com.ellevan.ai.spark.data.bean.req.SparkConsumeCoinReq
import com.ellevan.ai.spark.data.bean.req.SparkRolePicReportReq
import com.ellevan.ai.spark.data.bean.resp.SparkCharacterImageData
import com.ellevan.ai.spark.data.bean.resp.SparkRoleData
import com.ellevan.ai.spark.data.local.database.SparkDatabaseManager
import com.ellevan.ai.spark.data.remote.callback.SparkCallback
import com.ellevan.ai.spark.data.remote.callback.SparkCallbackNullable
import com.ellevan.ai.spark.data.remote.service.SparkRequestService
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAesUtils
import com.ellevan.ai.spark.utils.SparkReportEventUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SparkRoleProfileVM : SparkBaseViewModel() {

    /**
     * Bound to the main looper, so the delayed jump to the coin store runs on the UI thread
     * whatever thread the failure callback uses.
     */
    private val handler = Handler(Looper.getMainLooper())

    var roleData: SparkRoleData? = null

    val roleLiveData = MutableLiveData<SparkRoleData>()

    /**
     * Each successful fetch appends to this list and posts the same instance, and
     * handleImgUnlockResult changes its elements in place.
     */
    private val roleImgData: ArrayList<SparkCharacterImageData> = ArrayList()
    val roleImgDataLiveData = MutableLiveData<ArrayList<SparkCharacterImageData>>()

    val unlockImageStatusLiveData = MutableLiveData<Boolean>()

    /**
     * Null or empty input is ignored and keeps the previous role and images; otherwise the JSON is
     * parsed, published and the gallery request started.
     */
    fun saveChatRole(chatRoleDataStr: String?) {
        if (chatRoleDataStr.isNullOrEmpty()) {
            return
        }
        roleData = Gson().fromJson(chatRoleDataStr, SparkRoleData::class.java)
        roleLiveData.postValue(roleData)
        getRoleImageData()
    }

    private fun getRoleImageData() {
        // The path is the decrypted prefix followed by the role id. An empty result still posts
        // the list, and a failure posts nothing.
        SparkRequestService.getInstance().getCharacterImg(SparkAesUtils.decrypt("") + roleData?.id).enqueue(object : SparkCallback<List<SparkCharacterImageData>>() {
            override fun onSuccess(result: List<SparkCharacterImageData>) {
                if (result.isNotEmpty()) {
                    roleImgData.addAll(result)
                }
                roleImgDataLiveData.postValue(roleImgData)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {}
        })
    }

    /**
     * position must be a valid index into roleImgData, which fills only after the image fetch
     * succeeds. Only a lock value of exactly "yes" proceeds, and the unlock request is sent only
     * after coins are spent.
     */
    fun unlockImage(context: Context, position: Int) {
        val imgData = roleImgData[position]
        if (imgData.lock != "yes") {
            return
        }
        SparkRequestService.getInstance().consumeCoin(req = SparkConsumeCoinReq("character.send.picture")).enqueue(object : SparkCallbackNullable<Any>() {
            override fun onSuccess(result: Any?) {
                unlockImage(imgData)
                // Success (1) is reported once coins are spent, before the unlock request answers.
                reportUnlockPicture(imgData.characterId, imgData.id.toString(), 1)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                // 1002: the user does not have enough coins
                if (errCode == null || errCode != 1002) {
                    SparkToastUtils.showToast(SparkApp.app.getString(R.string.something_error))
                } else {
                    SparkToastUtils.showToast(SparkApp.app.getString(R.string.no_enough_coins))
                    handler.postDelayed({ jump2CoinStorePage(context) }, 200)
                }
                // Every coin failure is reported with result 0.
                reportUnlockPicture(imgData.characterId, imgData.id.toString(), 0)
            }
        })
    }

    fun reportUnlockPicture(roleId: Int?, photoId: String?, unlockResult: Int) {
        val reqParams = SparkRolePicReportReq()
        reqParams.roleId = roleId
        reqParams.photoId = photoId
        reqParams.unlockResult = unlockResult
        SparkReportEventUtils.reportEvent("", Gson().toJson(reqParams))
    }

    private fun unlockImage(imgData: SparkCharacterImageData) {
        SparkRequestService.getInstance().unlockCharacterImg(SparkAesUtils.decrypt("") + imgData.id).enqueue(object : SparkCallbackNullable<Any>() {
            override fun onSuccess(result: Any?) {
                handleImgUnlockResult(imgData)
            }

            override fun onFailed(errCode: Int?, errMsg: String?) {
                SparkToastUtils.showToast(SparkApp.app.getString(R.string.something_error))
            }
        })
    }

    private fun handleImgUnlockResult(imgData: SparkCharacterImageData) {
        // The change also updates the entry inside roleImgData, so a later unlockImage call for
        // this position returns early.
        imgData.lock = "no"
        unlockImageStatusLiveData.postValue(true)
        EventBus.getDefault().post(SparkEvent("spark_refresh_wallet"))
        // Chat rows that reference this image id get the same "no" status and are written back,
        // and the refresh event is then posted from the IO thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val imgHisChatData = SparkDatabaseManager.getInstance().chatDao().getChatHistoryByImageId(imgData.id)
                imgHisChatData.forEach {
                    it.imgLockStatus = "no"
                }
                SparkDatabaseManager.getInstance().chatDao().updateAllChatData(imgHisChatData)
                EventBus.getDefault().post(SparkEvent("spark_refresh_chat_history"))
            }
        }
    }

    private fun jump2CoinStorePage(context: Context) {
        context.startActivity(SparkCoinStoreActivity.callIntent(context, "character_detail_photo"))
    }
}
