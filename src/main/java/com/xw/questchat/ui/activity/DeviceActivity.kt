/*
 * Shows device information. doInit makes the status bar immersive with the toolbar as title bar,
 * then puts the text from DeviceUtils.getDeviceInfo into tvTest. It is opened from the about
 * screen's icon and has no events or observers.
 */
package com.xw.questchat.ui.activity

import com.gyf.immersionbar.ImmersionBar
import com.zenvira.taglibrary.DeviceUtils
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.databinding.ActDeviceBinding

class DeviceActivity : BaseMVVMActivity<ActDeviceBinding,BaseViewModel>() {
    override fun getViewBinding(): ActDeviceBinding {
        return ActDeviceBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        //沉浸式状态栏
        ImmersionBar.with(this, false).titleBar(binding.toolbar).init()
        //显示设备信息
        binding.tvTest.text = DeviceUtils.getInstance().getDeviceInfo()
    }

    override fun doEvent() {
    }

    override fun observeViewModel() {
    }
}
