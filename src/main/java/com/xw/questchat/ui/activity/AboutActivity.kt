/*
 * Shows the app's about screen. doInit makes the status bar immersive with the toolbar as title
 * bar, then fills the company name and record number from APPConstants. Tapping the icon in
 * doEvent opens DeviceActivity, and the view model is not observed.
 */
package com.xw.questchat.ui.activity

import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.databinding.ActAboutBinding

/**
 * 类描述：应用介绍
 */
class AboutActivity : BaseMVVMActivity<ActAboutBinding,BaseViewModel>() {
    override fun getViewBinding(): ActAboutBinding {
        return ActAboutBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        //沉浸式状态栏
        ImmersionBar.with(this, false).titleBar(binding.toolbar).init()
        //赋值
        binding.companyName.text = APPConstants.MAIN_NAME
        binding.recordNumber.text = APPConstants.ICP

    }

    override fun doEvent() {
        binding.idIvIcon.setOnClickListener {
            startActivity(
                Intent(this@AboutActivity, DeviceActivity::class.java)
            )
        }
    }

    override fun observeViewModel() {
    }
}
