/*
 * Shows the role data passed in through the launching Intent as four editable text fields and a
 * switch, then saves the edited values. getData hands the raw extra to the view model, and
 * chatDataLiveData returns it with an image URL and a content string. That string is split into a
 * keyed map that fills the fields. On save, the four texts and the switch state go to saveRoleData
 * behind a loading dialog. saveStatusLiveData then closes the dialog and ends the page on success.
 */
package com.ellevan.ai.spark.activity

import com.bumptech.glide.Glide
import com.ellevan.ai.spark.R
import com.ellevan.ai.spark.databinding.SparkCreateRoleResultLayoutBinding
import com.ellevan.ai.spark.utils.SparkChatUtils
import com.ellevan.ai.spark.utils.SparkToastUtils
import com.ellevan.ai.spark.viewmodel.SparkCreateRoleResultVM

/**
 * 创建角色结果展示页面
 */
class SparkCreateRoleResultActivity : SparkBaseActivity<SparkCreateRoleResultLayoutBinding, SparkCreateRoleResultVM>() {

    override fun getLayoutResId() : Int {
        return R.layout.spark_create_role_result_layout
    }

    override fun createViewModel() : SparkCreateRoleResultVM {
        return SparkCreateRoleResultVM()
    }

    override fun initData() {
        observeChatData()
        observeSaveResult()
    }

    private fun observeChatData() {
        // Runs each time chatDataLiveData emits, so a new value overwrites whatever the user has
        // already typed into the fields.
        viewModel?.chatDataLiveData?.observe(this@SparkCreateRoleResultActivity) {
            viewDataBinding?.roleImg?.apply {
                // The image loads only when imgLockStatus is non-null; otherwise the ImageView
                // keeps its layout default.
                it.imgLockStatus?.let { imgUrl ->
                    Glide.with(this@SparkCreateRoleResultActivity).load(imgUrl).into(this@apply)
                }
            }
            // Each field reads one key from the parsed map. A key missing from the map passes null
            // to setText. trimEnd removes trailing whitespace and newlines, so "Luna\n" appears as
            // "Luna".
            val createRoleDataMap = SparkChatUtils.getCreateRoleDataMap(it.content)
            viewDataBinding?.nameEt?.setText(createRoleDataMap["character_name"]?.trimEnd())
            viewDataBinding?.promptEt?.setText(createRoleDataMap["system_prompt"]?.trimEnd())
            viewDataBinding?.firstReplyEt?.setText(createRoleDataMap["character_first_reply"]?.trimEnd())
            viewDataBinding?.descEt?.setText(createRoleDataMap["character_desc"]?.trimEnd())
        }
    }

    private fun observeSaveResult() {
        viewModel?.saveStatusLiveData?.observe(this@SparkCreateRoleResultActivity) {
            // The dialog opened before saveRoleData is hidden on both results. Only true finishes
            // the page, so on false the user stays with the edited fields and can retry.
            hideLoadingDialog()
            if (it) {
                finish()
            }
        }
    }

    override fun initView() {
        viewDataBinding?.createRoleResultVM = viewModel
    }

    override fun setListener() {
        viewDataBinding?.saveBt?.setOnClickListener {
            val name = viewDataBinding?.nameEt?.text
            val prompt = viewDataBinding?.promptEt?.text
            val firstReply = viewDataBinding?.firstReplyEt?.text
            val desc = viewDataBinding?.descEt?.text
            // All four texts must have at least one character, otherwise a toast is shown and
            // nothing is saved. A field holding only a space still passes.
            if (name.isNullOrEmpty() || prompt.isNullOrEmpty() || firstReply.isNullOrEmpty() || desc.isNullOrEmpty()) {
                SparkToastUtils.showToast(getString(R.string.please_completed_all_info))
                return@setOnClickListener
            }
            showLoadingDialog()
            viewModel?.saveRoleData(
                this,
                viewDataBinding?.nameEt?.text.toString(),
                viewDataBinding?.promptEt?.text.toString(),
                viewDataBinding?.firstReplyEt?.text.toString(),
                viewDataBinding?.descEt?.text.toString(),
                viewDataBinding?.accessSw?.isChecked?:false
            )
        }
    }

    override fun getData() {
        super.getData()
        // The extra may be absent, in which case getStringExtra passes null to showRoleData.
        viewModel?.showRoleData(intent.getStringExtra("spark_create_role_data"))
    }
}
