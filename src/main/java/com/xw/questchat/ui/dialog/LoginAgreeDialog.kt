/*
 * Builds a centered login consent popup. setAgreementText turns one fixed sentence into a
 * SpannableString with two clickable ranges, and taps on those ranges show a toast. The agree and
 * close buttons report to OnDialogClickListener and then dismiss the popup.
 */
package com.xw.questchat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.core.CenterPopupView
import com.xw.questchat.R

class LoginAgreeDialog (context: Context, private val listener: OnDialogClickListener) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_login_agree

    override fun onCreate() {
        super.onCreate()
        // The TextView is looked up as nullable, so a layout without idTvContent leaves the text
        // unset instead of failing.
        setAgreementText(findViewById(R.id.idTvContent))

        //确定
        findViewById<View>(R.id.idAgree).setOnClickListener {
            // Here the listener runs before dismiss, while AgreeDialog dismisses first.
            listener.onConfirm()
            dismiss()
        }

        //关闭
        findViewById<View>(R.id.idClose).setOnClickListener {
            listener.onCancel()
            dismiss()
        }
    }

    private fun setAgreementText(idTvAgreement: TextView?) {
        val fullText = "请阅读并同意《用户协议》和《隐私政策》, 点击同意将自动登陆。"
        val spannableString = SpannableString(fullText)

        // 用户协议
        val agreementText = "用户协议"
        // indexOf gives the first match, so the range covers only the four characters inside the
        // book-title marks: start 7, end 11. If the word were removed from fullText, start would
        // be -1 and setSpan would throw.
        val agreementStart = fullText.indexOf(agreementText)
        val agreementEnd = agreementStart + agreementText.length
        val agreementClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Toast.makeText(context, "用户协议被点击", Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the link color and underline, and the two lines after it override
                // both.
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#448BFF")
                ds.isUnderlineText = false // 去掉下划线
            }
        }
        spannableString.setSpan(null, agreementStart, agreementEnd, 0)
        spannableString.setSpan(
            agreementClickableSpan,
            agreementStart,
            agreementEnd,
            0
        )

        // 隐私政策
        val privacyText = "隐私政策"
        // Same lookup for the second word, giving start 14 and end 18 in fullText.
        val privacyStart = fullText.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length
        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Toast.makeText(context, "隐私政策被点击", Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#448BFF")
                ds.isUnderlineText = false // 去掉下划线
            }
        }
        spannableString.setSpan(null, privacyStart, privacyEnd, 0)
        spannableString.setSpan(
            privacyClickableSpan,
            privacyStart,
            privacyEnd,
            0
        )

        idTvAgreement?.text = spannableString
        // Required for the ClickableSpans to receive taps.
        idTvAgreement?.movementMethod = LinkMovementMethod.getInstance()
    }
}
