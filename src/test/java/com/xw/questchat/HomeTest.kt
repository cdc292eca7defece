/*
 * Exercises the home screen. The greeting is typed out, and the send icon is selected only while
 * the field has text. The user icon opens the account screen. The first back press only toasts,
 * and the second closes the activity.
 */
package com.xw.questchat

import android.view.KeyEvent
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.ui.activity.MainActivity
import com.xw.questchat.ui.activity.MyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    @Test
    fun greetingIsTypedSendIconFollowsTheInputUserIconOpensAccountAndBackTwiceExits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.binding
        // The greeting arrives over time, so the looper's clock is run until the whole text is in.
        waitUntil("the greeting") { b.tvChatcontent.text.toString() == APPConstants.greetingText() }

        b.idEtContent.setText("你好")
        assertTrue(b.idIvSend.isSelected)
        b.idEtContent.setText("")
        assertFalse(b.idIvSend.isSelected)

        b.ivUser.performClick()
        assertEquals(MyActivity::class.java.name, nextStarted(main).component!!.className)

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出APP哦~", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // No time is run between the two presses, so the second falls within the first's window.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }
}
