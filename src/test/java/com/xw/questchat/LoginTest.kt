/*
 * Logs in through LoginActivity against the test server. A malformed number is refused, and a
 * valid one gets a code and a countdown. A wrong code fails. The right code saves the user as
 * logged in with the phone, and home opens. Without the agreement ticked, the agree button of the
 * dialog logs in as well.
 */
package com.xw.questchat

import android.view.View
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.ui.activity.LoginActivity
import com.xw.questchat.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    private val phone = "13800138000"

    @Test
    fun phoneAndCodeAreCheckedThenTheUserIsSavedAndHomeOpens() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        val b = login.binding
        // Ten digits starting with 2, not a mainland mobile number.
        b.etPhone.setText("2380013800")
        tap(b.sentCode)
        assertEquals("手机号填写异常", ShadowToast.getTextOfLatestToast())

        b.etPhone.setText(phone)
        tap(b.sentCode)
        waitUntil("the countdown") { b.sentCode.text.endsWith("秒后重发") }
        // codeFor gives the code the server issued for this phone.
        val code = server.codeFor(phone)

        // Ticks the agreement box, so login goes ahead without the dialog of the second test.
        tap(b.idIvCheck)
        // Picks a code sure to be wrong: 000000, or 111111 when the real code is 000000.
        b.etCode.setText(if (code == "000000") "111111" else "000000")
        tap(b.phoneLogin)
        waitForToast("登录失败,请重试 验证码错误")

        b.etCode.setText(code)
        tap(b.phoneLogin)
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
        assertEquals(1, UserBiz.getUserInfo()!!.is_login)
        assertEquals(phone, UserBiz.getUserInfo()!!.phone)
        controller.destroy()
    }

    @Test
    fun withoutTheTickTheAgreementDialogAsksAndItsConfirmLogsIn() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = controller.get()
        login.binding.etPhone.setText(phone)
        tap(login.binding.sentCode)
        // Only waits for the server to hold a code, not for the countdown text.
        waitUntil("the code") { server.codeFor(phone) != null }
        login.binding.etCode.setText(server.codeFor(phone))
        tap(login.binding.phoneLogin)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.idAgree).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted(login).component!!.className)
        assertEquals(1, UserBiz.getUserInfo()!!.is_login)
        controller.destroy()
    }
}
