/*
 * Taps the agreement links of the privacy dialog, the login screen and login's ask dialog, and
 * checks what each opens. That is a NormalWebActivity with a URL and title in its extras, or a
 * toast. It also opens a web page and checks its title, its loaded URL and that the toolbar's back
 * button closes it.
 */
package com.xw.questchat

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.ui.activity.LoginActivity
import com.xw.questchat.ui.activity.NormalWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LinksTest : AppTest() {

    /** Taps each link of the text and returns what it opened: (nwa_url, nwa_name), or the toast. */
    private fun tapLinks(view: TextView, opened: () -> String): List<String> {
        // The cast needs the view's text to be spanned. Each ClickableSpan is clicked directly,
        // without a touch, and opened() is read right after the click.
        val text = view.text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(view)
            opened()
        }
    }

    /**
     * Reads the next activity started from the activity and fails unless it is a
     * NormalWebActivity. Returns its URL and title extras joined by a space.
     */
    private fun page(activity: android.app.Activity): () -> String = {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NormalWebActivity::class.java.name, intent.component!!.className)
        intent.getStringExtra("nwa_url") + " " + intent.getStringExtra("nwa_name")
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        val pages = listOf("${APPConstants.URL_USER_AGREEMENT} 用户协议", "${APPConstants.URL_PRIVATE_AGREEMENT} 隐私政策")
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val dialog = waitForDialog()
        assertEquals(pages, tapLinks(dialog.findViewById(R.id.id_tv2), page(guide)))
        // id_tv6 carries the same two links as id_tv2.
        assertEquals(pages, tapLinks(dialog.findViewById(R.id.id_tv6), page(guide)))

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The login screen titles the privacy page 隐私协议, unlike the dialog's 隐私政策.
        assertEquals(listOf("${APPConstants.URL_USER_AGREEMENT} 用户协议", "${APPConstants.URL_PRIVATE_AGREEMENT} 隐私协议"),
            tapLinks(login.binding.idTvAgreement, page(login)))

        login.binding.etPhone.setText("13800138000")
        login.binding.etCode.setText("123456")
        // Phone and code are filled but the agreement box is left unticked, so the tap brings up
        // the ask dialog. That dialog's links only toast.
        tap(login.binding.phoneLogin)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(listOf("用户协议被点击", "隐私政策被点击"),
            tapLinks(ask.findViewById(R.id.idTvContent)) { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun webPageShowsItsTitleAndUrlAndBackCloses() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), NormalWebActivity::class.java)
            .putExtra("nwa_url", APPConstants.URL_KF).putExtra("nwa_name", "客服")
        val web = Robolectric.buildActivity(NormalWebActivity::class.java, intent).setup().get()
        assertEquals("客服", web.binding.idTvTitle.text.toString())
        // lastLoadedUrl is Robolectric's record of the last loadUrl on the WebView; no page is
        // fetched.
        assertEquals(APPConstants.URL_KF, shadowOf(web.binding.idWv).lastLoadedUrl)

        val toolbar = web.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(web.isFinishing)
    }
}
