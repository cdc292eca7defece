/*
 * Follows the first start of the app through GuideActivity. The privacy dialog shows once a temp
 * id is stored. Its confirm button saves consent and a user who is not logged in, then opens
 * login. A second start goes straight to login, keeping the same temp id and token. Cancel closes
 * the app without saving consent.
 */
package com.xw.questchat

import android.view.View
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.ui.activity.LoginActivity
import com.zenvira.taglibrary.KVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class FirstLaunchTest : AppTest() {

    @Test
    fun agreeRegistersTheDeviceAndOpensLoginThenTheNextLaunchSkipsBoth() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val dialog = waitForDialog()
        // The temp id is already stored by the time the dialog shows.
        val tempId = KVUtils.getMMKV().getString("user_temp_id", "")!!
        assertTrue(tempId.isNotEmpty())

        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(KVUtils.getBoolean("spf_privacy", false))
        assertEquals(LoginActivity::class.java.name, nextStarted(guide).component!!.className)
        val user = UserBiz.getUserInfo()!!
        // is_login is 0 here, against 1 after a phone login in LoginTest.
        assertEquals(0, user.is_login)
        assertEquals(user.token, KVUtils.getString("user_token"))
        assertTrue(guide.isFinishing)

        val again = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, nextStarted(again).component!!.className)
        // Still one dialog in all, so the second start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals(tempId, KVUtils.getMMKV().getString("user_temp_id", ""))
        assertEquals(user.token, KVUtils.getString("user_token"))
    }

    @Test
    fun disagreeClosesTheApp() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        waitForDialog().findViewById<View>(R.id.btn_canel).performClick()
        assertTrue(guide.isFinishing)
        assertFalse(KVUtils.getBoolean("spf_privacy", false))
    }
}
