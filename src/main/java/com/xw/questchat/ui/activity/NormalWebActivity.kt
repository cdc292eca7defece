/*
 * doInit hands the toolbar to ImmersionBar, makes its back arrow finish the screen, sets the title
 * and loads the URL; the screen has no events and no view-model state to observe.
 */
package com.xw.questchat.ui.activity

import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.databinding.ActNormalWebBinding

/**
 * Shows the page of the extra "nwa_url" under the title "nwa_name".
 */
class NormalWebActivity : BaseMVVMActivity<ActNormalWebBinding, BaseViewModel>() {
    override fun getViewBinding(): ActNormalWebBinding = ActNormalWebBinding.inflate(layoutInflater)

    override fun doInit() {
        ImmersionBar.with(this, false).titleBar(binding.toolbar).init()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.idTvTitle.text = intent.getStringExtra("nwa_name")
        // With a WebViewClient set, pages that the site links to load inside this WebView instead
        // of going to another app.
        binding.idWv.webViewClient = WebViewClient()
        binding.idWv.loadUrl(intent.getStringExtra("nwa_url").orEmpty())
    }

    override fun doEvent() {
    }

    override fun observeViewModel() {
    }
}
