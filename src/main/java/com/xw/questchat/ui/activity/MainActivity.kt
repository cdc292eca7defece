/*
 * Serves as the home screen: it plays an animated greeting, takes a question and hands it to
 * ChatActivity, and opens MyActivity from the user icon. A keyboard watcher sizes a bottom spacer
 * to the keyboard height, and a text watcher keeps the send icon's selected state in step with
 * whether the field has text. The back key is intercepted, so the app closes only on a second
 * press within two seconds.
 */
package com.xw.questchat.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.Toast
import com.google.android.material.internal.ViewUtils
import com.gyf.immersionbar.ImmersionBar
import com.xw.questchat.R
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.databinding.ActMainBinding
import com.xw.questchat.utils.web.KeyboardWatcher

class MainActivity  : BaseMVVMActivity<ActMainBinding, BaseViewModel>(){
    /**
     * Mirrors the send icon's state so setSelected(true) runs only on the change from empty to
     * non-empty.
     */
    private var selected = false
    /**
     * Time of the back press that last showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private var firstClick: Long = 0


    override fun getViewBinding(): ActMainBinding {
        return ActMainBinding.inflate(layoutInflater);
    }

    override fun doInit() {

        ImmersionBar.with(this@MainActivity,false)
            .titleBar(binding.toolbar)
            .init()

        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                    // The spacer takes the keyboard's height so the content above it is pushed
                    // clear of the keyboard; closing sets it back to 0.
                    var lp =binding.idBottomLl.getLayoutParams();
                    lp.height = keyboardHeight;
                    binding.idBottomLl.setLayoutParams(lp);
                }
                override fun onSoftKeyboardClosed() {
                    var lp =binding.idBottomLl.getLayoutParams();
                    lp.height = 0;
                    binding.idBottomLl.setLayoutParams(lp);
                }
            })


        binding.tvChatcontent.animateText(APPConstants.greetingText())

        binding.idName.setText(resources.getText(R.string.app_name))

    }

    override fun doEvent() {

        binding.idEtContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               if(!TextUtils.isEmpty(s)){
                   if(!selected){
                       selected = true;
                       binding.idIvSend.setSelected(true)
                   }
               }else{
                   selected = false;
                   binding.idIvSend.setSelected(false)
               }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        binding.ivHistory.setOnClickListener {

        }
        binding.ivUser.setOnClickListener {
            startActivity(Intent(this@MainActivity ,MyActivity::class.java))
        }

        binding.idIvSend.setOnClickListener {
            // Hides the keyboard, then passes the field's current text to ChatActivity in the
            // quest extra.
            ViewUtils.hideKeyboard(it)
            var intent = Intent(this@MainActivity ,ChatActivity::class.java)
            intent.putExtra("quest",binding.idEtContent.text.toString())
            startActivity(intent)
        }
    }

    override fun observeViewModel() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back and routes it to onAppExit instead of the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onAppExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 点击两次后退退出应用
     */
    private fun onAppExit() {
        // Example: a press at 10000 ms is stored and shows the toast; a press at 11500 ms is only
        // 1500 ms later, so the activity finishes, while one at 12500 ms would show the toast
        // again.
        if (System.currentTimeMillis() - firstClick > 2000) {
            firstClick = System.currentTimeMillis()
            Toast.makeText(this, "再按一次退出APP哦~", Toast.LENGTH_LONG).show()
        } else {
            finish()
        }
    }
}
