/*
 * Feedback screen whose submit button only shows a toast. Nothing on the form is read or sent.
 * Unlike the other screens here, it sets no navigation handler on the toolbar.
 */
package com.xw.questchat.ui.activity

import com.gyf.immersionbar.ImmersionBar
import com.zenvira.taglibrary.ToastUtils
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.databinding.ActSuggestBinding

class SuggestActivity : BaseMVVMActivity<ActSuggestBinding, BaseViewModel>() {
    override fun getViewBinding(): ActSuggestBinding {
        return ActSuggestBinding.inflate(layoutInflater)
    }

    override fun observeViewModel() {
    }

    override fun doInit() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.toolbar) //解决状态栏和布局重叠问题
        immersionBar.init()
    }

    override fun doEvent() {
        binding.idSuggestSubmit.setOnClickListener {

            // The toast appears on every tap, with no check of any input.
            ToastUtils.getInstance().showShortToast("已提交")

        }
    }
}
