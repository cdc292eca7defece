/*
 * Checks the account screen, MyActivity: what it shows for a user signed in through the test
 * server, what logging out changes, and which screen or web page each row opens.
 */
package com.xw.questchat

import android.view.View
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.ui.activity.AboutActivity
import com.xw.questchat.ui.activity.LoginActivity
import com.xw.questchat.ui.activity.MyActivity
import com.xw.questchat.ui.activity.NormalWebActivity
import com.xw.questchat.ui.activity.SuggestActivity
import com.xw.questchat.ui.activity.ZSZHActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AccountTest : AppTest() {

    @Test
    fun showsTheAccountAndLogOutHidesTheLoggedInRows() {
        // Registers and logs in through the real view model and server, and stores the returned
        // user.
        val user = signIn("13900139000")
        val controller = Robolectric.buildActivity(MyActivity::class.java).setup()
        val b = controller.get().binding
        // The account details arrive from the server, so the test polls until the id appears.
        waitUntil("the account") { b.idTvZH.text.toString() == user.id.toString() }
        assertEquals("13900139000", b.idTvPhone.text.toString())
        assertEquals(View.VISIBLE, b.idLlLoginLay.visibility)

        // tap clears the double-tap guard first, so this click is not swallowed.
        tap(b.idLLExit)
        waitForToast("退出成功")
        assertEquals(View.GONE, b.idLlLoginLay.visibility)

        // After a pause and resume, the phone text must become 未登录.
        controller.pause().resume()
        waitUntil("未登录") { b.idTvPhone.text.toString() == "未登录" }
    }

    @Test
    fun rowsOpenTheirScreensAndThePhoneRowLogsInOnlyWhenLoggedOut() {
        UserBiz.saveUserInfo(UserInfoBean("", "", 1, "13900139000", "", 1, ""))
        val my = Robolectric.buildActivity(MyActivity::class.java).setup().get()
        val b = my.binding
        // Clicks a row and describes the next started intent as the short class name, nwa_url and
        // nwa_name, skipping absent extras; this gives "NormalWebActivity <URL_KF> 客服", or just
        // "SuggestActivity".
        fun opened(row: View): String {
            row.performClick()
            val intent = shadowOf(my).nextStartedActivity
            return listOfNotNull(intent.component!!.shortClassName.substringAfterLast('.'),
                intent.getStringExtra("nwa_url"), intent.getStringExtra("nwa_name")).joinToString(" ")
        }
        val web = NormalWebActivity::class.java.simpleName
        assertEquals("$web ${APPConstants.URL_KF} 客服", opened(b.idLlLXKF))
        assertEquals("$web ${APPConstants.URL_USER_AGREEMENT} 服务协议", opened(b.idLlFWXY))
        assertEquals("$web ${APPConstants.URL_PRIVATE_AGREEMENT} 隐私协议", opened(b.idLlYSXY))
        assertEquals(SuggestActivity::class.java.simpleName, opened(b.idLlTSYJY))
        assertEquals(AboutActivity::class.java.simpleName, opened(b.idLlAbout))
        assertEquals(ZSZHActivity::class.java.simpleName, opened(b.idLlZXZH))

        b.idLlPhoneLay.performClick()
        // nextStartedActivity removes what it returns, so null here means the phone row started
        // nothing for a logged-in user.
        assertNull(shadowOf(my).nextStartedActivity)
        // This user has 0 where the first had 1, and no phone; with it stored, the phone row opens
        // LoginActivity.
        UserBiz.saveUserInfo(UserInfoBean("", "", 1, "", "", 0, ""))
        assertEquals(LoginActivity::class.java.simpleName, opened(b.idLlPhoneLay))
    }
}
