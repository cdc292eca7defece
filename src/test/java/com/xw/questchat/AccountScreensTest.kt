/*
 * Drives the feedback, account-cancellation and about screens against AppTest's server, checking
 * toasts, the confirm countdown and the device-info screen that the about icon opens.
 */
package com.xw.questchat

import android.os.Looper
import android.os.Message
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.ui.activity.AboutActivity
import com.xw.questchat.ui.activity.DeviceActivity
import com.xw.questchat.ui.activity.SuggestActivity
import com.xw.questchat.ui.activity.ZSZHActivity
import com.zenvira.taglibrary.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Timer

class AccountScreensTest : AppTest() {

    @Test
    fun feedbackSubmitToasts() {
        val suggest = Robolectric.buildActivity(SuggestActivity::class.java).setup().get()
        suggest.binding.idSuggestSubmit.performClick()
        assertEquals("已提交", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancellationConfirmsOnlyAfterTheCountdownAndCancelCloses() {
        val controller = Robolectric.buildActivity(ZSZHActivity::class.java).setup()
        val zs = controller.get()
        val confirm = zs.binding.idTvS
        // the test drives the ticks: the screen's timer stops after its first one, if that came
        (ZSZHActivity::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(zs) as Timer).cancel()
        // Runs what is already queued, so a tick posted before the timer was cancelled shows up
        // now.
        shadowOf(Looper.getMainLooper()).idle()
        // An empty text means no tick arrived, so one is fed by hand; either way the count now
        // reads 60.
        if (confirm.text.isEmpty()) zs.timerHandler.handleMessage(Message())
        assertEquals("请仔细阅读说明（60）", confirm.text.toString())
        confirm.performClick()
        assertFalse(zs.isFinishing)
        // Ticks 2 to 60 take the count from 60 down to 1.
        repeat(59) { zs.timerHandler.handleMessage(Message()) }
        assertEquals("请仔细阅读说明（1）", confirm.text.toString())
        confirm.performClick()
        assertFalse(zs.isFinishing)

        // The tick after 1 ends the countdown and turns the text into 确定.
        zs.timerHandler.handleMessage(Message())
        assertEquals("确定", confirm.text.toString())
        confirm.performClick()
        assertEquals("账户注销已提交", ShadowToast.getTextOfLatestToast())
        assertTrue(zs.isFinishing)
        controller.destroy()

        // A fresh screen checks the cancel text on its own, before any countdown ends.
        val again = Robolectric.buildActivity(ZSZHActivity::class.java).setup()
        again.get().binding.idTvC.performClick()
        assertTrue(again.get().isFinishing)
        again.destroy()
    }

    @Test
    fun aboutShowsTheCompanyAndItsIconOpensTheDeviceInfo() {
        // AppTest clears DeviceUtils after every test, so it is set up again here before the about
        // and device screens use it.
        DeviceUtils.init(RuntimeEnvironment.getApplication())
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(APPConstants.MAIN_NAME, about.binding.companyName.text.toString())
        assertEquals(APPConstants.ICP, about.binding.recordNumber.text.toString())
        about.binding.idIvIcon.performClick()

        // The device screen is built from the intent that the icon click started, since
        // Robolectric does not open it by itself.
        val device = Robolectric.buildActivity(DeviceActivity::class.java, nextStarted(about)).setup().get()
        val info = device.binding.tvTest.text.toString()
        assertEquals(DeviceUtils.getInstance().getDeviceInfo(), info)
        // The info begins with lines for package, app name, version name and version code, each
        // written as label:value.
        assertTrue(info, info.startsWith("包名:com.xw.questchat\nAPP名称:QuestChat\nAPP版本名称:1.0\nAPP版本号:1\n"))
    }
}
