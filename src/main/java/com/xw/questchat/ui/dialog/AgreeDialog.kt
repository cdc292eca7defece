/*
 * Shows a centered XPopup dialog asking the user to accept the user agreement and privacy policy.
 * It is titled with the app name and holds two paragraphs that mix plain text with link spans.
 * Each button dismisses the dialog first and then calls the matching OnDialogClickListener method.
 */
package com.xw.questchat.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.xw.questchat.R
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.utils.CHATAppUtils

/**
 * 同意隐私政策的弹窗
 */
class AgreeDialog(context: Context, private val listener: OnDialogClickListener) : CenterPopupView(context) {
    /**
     * The layout must contain btn_canel, btn_confirm, id_dialog_title, id_tv2 and id_tv6, because
     * onCreate looks each one up and uses it without a null check.
     */
    override fun getImplLayoutId() = R.layout.dialog_agree

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.btn_canel).setOnClickListener {
            dismiss()
            listener.onCancel()
        }

        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            dismiss()
            listener.onConfirm()
        }

        findViewById<TextView>(R.id.id_dialog_title).text = "欢迎使用${resources.getString(R.string.app_name)}"

        //内容和隐私政策可参考这里，多个文字加链接可参考这样做
        val tvContent = findViewById<TextView>(R.id.id_tv2)
        initContentTv(tvContent)
        val tvPrivacy = findViewById<TextView>(R.id.id_tv6)
        initPrivacyTv(tvPrivacy)
    }

    /**
     * 同意框的内容
     */
    private fun initContentTv(tvContent: TextView) {
        tvContent.setLineSpacing(8F, 1f) // 设置行间距
        // Lets link spans in the text receive taps; without it the TextView does not pass clicks
        // to them.
        tvContent.movementMethod = LinkMovementMethod.getInstance() //设置点击事件
        // Clearing first means the paragraph is built only from the appends below, replacing any
        // text set in the layout.
        tvContent.text = ""
        tvContent.append("在使用本产品之前，请您阅读本产品相关的")
        tvContent.append(CHATAppUtils.generateSpan(context, "《用户协议》", APPConstants.URL_USER_AGREEMENT))
        tvContent.append("和")
        tvContent.append(CHATAppUtils.generateSpan(context, "《隐私政策》", APPConstants.URL_PRIVATE_AGREEMENT))
        tvContent.append("，点击“同意”表示您已经完全清楚并接受各条款。")
    }

    /**
     * 同意框的内容
     */
    private fun initPrivacyTv(tvContent: TextView) {
        tvContent.setLineSpacing(8F, 1f) // 设置行间距
        tvContent.movementMethod = LinkMovementMethod.getInstance() //设置点击事件
        tvContent.text = ""
        // Fills the second paragraph, where the same two links are appended at the end with no
        // closing text.
        tvContent.append("4.未经您的授权同意，我们不会和任何第三方共享您的个人信息。")
        tvContent.append(" 我们的产品中接入的第三方SDK类服务商的具体信息，请您查阅")
        tvContent.append(CHATAppUtils.generateSpan(context, "《用户协议》", APPConstants.URL_USER_AGREEMENT))
        tvContent.append("和")
        tvContent.append(CHATAppUtils.generateSpan(context, "《隐私政策》", APPConstants.URL_PRIVATE_AGREEMENT))
    }

}
