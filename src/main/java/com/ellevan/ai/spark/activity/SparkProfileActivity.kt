/*
 * Profile-editing screen that shows the user's nickname and avatar and lets them pick a new avatar
 * from the gallery. getData asks SparkProfileVM to query the user and the gender list, and every
 * emission of userDataLiveData hides the loading dialog and calls updateData. The avatar choice is
 * kept in SparkSpUtils as an index: zero or above names a built-in avatar, and
 * SPARK_AVATAR_MEDIA_TYPE means a stored image path. Tapping the avatar runs the permission check,
 * then the image picker, then onActivityResult, which saves the new choice and posts an update
 * event.
 */
package com.ellevan.ai.spark.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkProfileLayoutBinding
import com.ellevan.ai.spark.event.SparkEvent
import com.ellevan.ai.spark.utils.SparkAvatarUtils
import com.ellevan.ai.spark.utils.SparkSpUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.utils.SparkUriUtils
import com.ellevan.ai.spark.viewmodel.SparkProfileVM
import org.greenrobot.eventbus.EventBus

class SparkProfileActivity: SparkBaseActivity<SparkProfileLayoutBinding, SparkProfileVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.spark_profile_layout
    }

    override fun createViewModel(): SparkProfileVM{
        return SparkProfileVM()
    }

    override fun initData() {
        // The loading dialog opened on save is closed only here, so it stays up until
        // userDataLiveData next emits.
        viewModel?.userDataLiveData?.observe(this){
            hideLoadingDialog()
            viewModel?.updateData()
        }
    }

    override fun initView() {
        viewDataBinding?.profileVM = viewModel
        try {
            // When nothing is stored the default is SPARK_AVATAR_RANDOM_TYPE (-1), which matches
            // neither branch, so the layout's own image stays.
            val avatarIndex = SparkSpUtils.getInstance().getInt("spark_user_avatar_index", SPARK_AVATAR_RANDOM_TYPE)
            if (avatarIndex >= 0){
                viewDataBinding?.avatarImg?.setImageResource(SparkAvatarUtils.getAvatarResId(avatarIndex))
            }else if (avatarIndex == SPARK_AVATAR_MEDIA_TYPE){
                // A null path leaves the view as it is. Glide shows the default avatar while
                // loading and if the file can't be read.
                val imagePath = SparkSpUtils.getInstance().getString("spark_user_avatar_URL")
                imagePath?.let {
                    viewDataBinding?.avatarImg?.let { it1 ->
                        Glide.with(this).load(it).placeholder(R.mipmap.spark_avatar_default_img)
                            .error(R.mipmap.spark_avatar_default_img).into(it1)
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun setListener() {
        viewDataBinding?.nickNameEt?.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // This changes the current value in place instead of setting a new one, so
                // LiveData observers are not notified. Nothing happens while the value is null.
                viewModel?.userDataLiveData?.value?.nickName = p0.toString().trim()
            }
        })
        viewDataBinding?.saveTv?.setOnClickListener {
            showLoadingDialog()
            viewModel?.saveUserData(it)
        }
        viewDataBinding?.avatarImg?.setOnClickListener {
            checkPermission()
        }
    }

    private fun checkPermission(){
        // On API 33 and later, READ_MEDIA_IMAGES is needed; older versions need
        // READ_EXTERNAL_STORAGE. If the permission is already granted, the picker opens with no
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                startSelectImage()
            } else {
                mediaImagePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
            }
        }else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                startSelectImage()
            } else {
                readExternalLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Launchers are created as field initializers because registerForActivityResult has to run
     * before the activity is started.
     */
    private val mediaImagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted ->
        if (isGranted) {
            // 权限已授予
            startSelectImage()
        } else {
            // 权限被拒绝
            SparkToastUtils.showToast(getString(R.string.please_allow_access_to_media))
        }
    }

    private val readExternalLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()){ isGranted ->
        if (isGranted) {
            // 权限已授予
            startSelectImage()
        } else {
            // 权限被拒绝
            SparkToastUtils.showToast(getString(R.string.please_allow_access_to_read_external_storage))
        }
    }

    private fun startSelectImage(){
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The request code 1000 must match the check in onActivityResult.
        startActivityForResult(intent, 1000)
    }

    override fun getData() {
        viewModel?.queryUserData()
        viewModel?.getAllGender()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, a null result or a missing URI is ignored.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null){
            try {
                if (data.data != null){
                    val uri = data.data
                    uri?.let {
                        // The picked URI is shown at once. The index is set to
                        // SPARK_AVATAR_MEDIA_TYPE and the path is stored, so initView later loads
                        // the image from that path with Glide.
                        viewDataBinding?.avatarImg?.setImageURI(uri)
                        SparkSpUtils.getInstance().put("spark_user_avatar_index", SPARK_AVATAR_MEDIA_TYPE)
                        SparkSpUtils.getInstance().put("spark_user_avatar_URL", SparkUriUtils.getPath(this, uri))
                        // Other screens listening on EventBus use this event to refresh their
                        // avatar.
                        EventBus.getDefault().post(SparkEvent("spark_update_avatar"))
                    }

                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    companion object{
        /**
         * Both values are negative so that they can't clash with built-in avatar indices, which
         * start at 0.
         */
        const val SPARK_AVATAR_RANDOM_TYPE = -1;
        const val SPARK_AVATAR_MEDIA_TYPE = -2
    }
}
