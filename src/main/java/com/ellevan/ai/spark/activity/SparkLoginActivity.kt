/*
 * Shows the login screen and sends each choice to SparkLoginVM: Google sign-in, guest login, email
 * login, or closing to the main activity. Google and guest login need the agreement checkbox to be
 * checked; otherwise a toast asks the user to agree. Both of those paths show a loading dialog
 * first. It is hidden when sign-in fails, or whenever loginStatusLiveData emits. Google results
 * pass from signInLauncher to handleSignInResult and then to the view model's login call.
 */
package com.ellevan.ai.spark.activity

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkLoginLayoutBinding
import com.ellevan.ai.spark.utils.SparkDeviceSpUtils
import com.ellevan.ai.spark.viewmodel.SparkLoginVM

class SparkLoginActivity: SparkBaseActivity<SparkLoginLayoutBinding, SparkLoginVM>(){
    companion object{
        const val SPARK_JUMP_SOURCE = "spark_jump_source"
        const val SPARK_JUMP_SOURCE_NEW_GUIDE = "spark_jump_source_new_guide"
    }
    override fun getLayoutResId(): Int {
        return R.layout.spark_login_layout
    }

    override fun createViewModel(): SparkLoginVM? {
        return SparkLoginVM()
    }

    override fun initData() {
        // Null when the starting intent carries no SPARK_JUMP_SOURCE extra.
        viewModel?.jump2Source = intent.getStringExtra(SPARK_JUMP_SOURCE)
        // Every emission only hides the loading dialog, whatever its value.
        viewModel?.loginStatusLiveData?.observe(this){

            hideLoadingDialog()
        }
    }

    override fun initView() {
        viewDataBinding?.loginVM = viewModel
        /**
         * 特殊处理隐私协议文本，将隐私政策文字高亮显示，并添加点击事件
         */
        val ssb = SpannableStringBuilder(getString(R.string.spark_login_privacy_policy_content))
        val privacyPolicyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel?.jump2PrivacyPolicy(this@SparkLoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // 设置字符样式
                ds.isUnderlineText = false // 没有下划线
            }
        }
        //取得privacyPolicy的位置
        val privacyPolicyStart = ssb.toString().indexOf(getString(R.string.privacy_policy))
        // The content string must contain the privacy_policy text, and indexOf finds its first
        // occurrence. For example, a start of 10 with a length of 14 gives an end of 24, and both
        // spans cover the exclusive range 10 until 24.
        val privacyPolicyEnd = privacyPolicyStart + getString(R.string.privacy_policy).length

        //设置单独点击事件
        ssb.setSpan(
            privacyPolicyClick, privacyPolicyStart, privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FF9900)),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        viewDataBinding?.privacyPolicyTv?.text = ssb
        // The transparent highlight hides the pressed-link background. LinkMovementMethod is what
        // delivers taps on the text to the ClickableSpan.
        viewDataBinding?.privacyPolicyTv?.highlightColor = Color.TRANSPARENT
        viewDataBinding?.privacyPolicyTv?.movementMethod = LinkMovementMethod.getInstance()

        val guid = SparkDeviceSpUtils.getInstance().getString("spark_gaid")

        // The guest button and imageView20 show only when the stored spark_gaid value is non-empty
        // and does not start with "00000000". INVISIBLE keeps their layout space when hidden.
        val showGuide = !guid.isNullOrEmpty() && !guid.startsWith("00000000")

        viewDataBinding?.guestLoginTv?.visibility = if (showGuide) View.VISIBLE else View.INVISIBLE
        viewDataBinding?.imageView20?.visibility = if (showGuide) View.VISIBLE else View.INVISIBLE
    }

    override fun setListener() {
        viewDataBinding?.googleLoginTv?.setOnClickListener {
            if(viewDataBinding?.agreeCb?.isChecked == true){
                loginWithGoogle()
            } else {

                Toast.makeText(this, getString(R.string.please_agree_privacy_policy),
                    Toast.LENGTH_LONG).show()
            }
        }
        viewDataBinding?.guestLoginTv?.setOnClickListener{
            if(viewDataBinding?.agreeCb?.isChecked == true){
                showLoadingDialog()
                viewModel?.loginWithGuest(this)
            } else {

                Toast.makeText(this, getString(R.string.please_agree_privacy_policy),
                    Toast.LENGTH_LONG).show()
            }
        }
        // Unlike the other two logins, this neither checks the agreement box nor shows a loading
        // dialog.
        viewDataBinding?.emailLoginTv?.setOnClickListener{
            viewModel?.loginWithEmail(this)
        }
        viewDataBinding?.closeImg?.setOnClickListener{
            viewModel?.jump2MainActivity(this, true)
        }
    }

    private fun loginWithGoogle(){
        showLoadingDialog()
        // 初始化 Google 登录选项
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        // 启动 Google 登录界面
        val signInIntent = mGoogleSignInClient.signInIntent
        // requestEmail makes the account email available to handleSignInResult; the result arrives
        // in signInLauncher.
        signInLauncher.launch(signInIntent)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // 登录成功后，获取账号邮箱
            val account = completedTask.getResult(
                ApiException::class.java)
            // getResult rethrows a failed sign-in as ApiException, caught below. The email may be
            // null and is passed on unchanged with the string "gg".
            val email = account.email


            viewModel?.login(this, "gg", email)

        } catch (e: ApiException) {
            hideLoadingDialog()
            // 登录失败，处理异常
            Toast.makeText(this, getString(R.string.login_failed_no_code),
                Toast.LENGTH_LONG).show()
        }
    }

    // 启动登录活动并处理结果
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // 登录成功后，处理账号数据
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            // The launcher is created during construction, which satisfies
            // registerForActivityResult's need to be registered before the activity starts.
            handleSignInResult(task)
        } else {
            // Any other code, such as RESULT_CANCELED when the user backs out, hides the dialog
            // and shows the failure toast.
            hideLoadingDialog()
            // 处理登录失败的情况
            Toast.makeText(this, getString(R.string.login_failed_no_code),
                Toast.LENGTH_LONG).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed and makes the same call as the close button.
        viewModel?.jump2MainActivity(this, true)
    }
}
