/*
 * Keeps the Application as a process-wide context once init runs. It also turns link texts into
 * spans whose click opens NormalWebActivity with the nwa_url and nwa_name extras that the activity
 * reads.
 */
package com.xw.questchat.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.xw.questchat.ui.activity.NormalWebActivity

object CHATAppUtils {
    /**
     * Null until init; only init can set it.
     */
    var context: Context? = null
        private set

    fun init(application: Application) {
        context = application
    }

    /**
     * The text as a link that opens url in NormalWebActivity, titled with the text without its 《》.
     */
    fun generateSpan(context: Context, text: String, url: String): SpannableString {
        val span = SpannableString(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, NormalWebActivity::class.java)
                intent.putExtra("nwa_url", url)
                // 《服务协议》 gives the title 服务协议; text missing either mark is kept whole.
                intent.putExtra("nwa_name", text.removeSurrounding("《", "》"))
                context.startActivity(intent)
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }
}
