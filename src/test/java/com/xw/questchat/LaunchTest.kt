/*
 * Checks how the app starts: the launcher entry, a first start with no server, and the privacy
 * dialog's title and links. It also checks that every declared activity other than GuideActivity
 * builds with its layout attached.
 */
package com.xw.questchat

import android.content.pm.PackageManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.xw.questchat.base.BaseApplication
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.net.RetrofitFactory
import com.zenvira.taglibrary.DeviceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LaunchTest : AppTest() {
    /**
     * A getter, so each use reads the Application of the current test, which gets a new one per
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun launcherActivityStartsWithBaseApplication() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(GuideActivity::class.java.name, launch.component!!.className)
        assertTrue(app is BaseApplication)
    }

    @Test
    fun firstLaunchWithoutServerToastsTheErrorAndStillAsksForConsent() {
        // With port 9 unreachable, the temp id request fails. The test expects the error toast and
        // still the consent dialog after it.
        System.setProperty("questchat.server", "http://127.0.0.1:9/")
        RetrofitFactory.init()
        Robolectric.buildActivity(GuideActivity::class.java).setup()
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast()?.startsWith("出错了") == true }
        waitForDialog()
    }

    @Test
    fun privacyDialogShowsWelcomeAndBothLinks() {
        Robolectric.buildActivity(GuideActivity::class.java).setup()
        val dialog = waitForDialog()
        assertEquals("欢迎使用QuestChat", dialog.findViewById<TextView>(R.id.id_dialog_title).text.toString())
        val content = dialog.findViewById<TextView>(R.id.id_tv2).text as Spanned
        // Collects the text covered by each clickable span of the content.
        val links = content.getSpans(0, content.length, ClickableSpan::class.java)
            .map { content.subSequence(content.getSpanStart(it), content.getSpanEnd(it)).toString() }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links)
    }

    @Test
    fun everyOtherActivityOpensWithItsLayoutBound() {
        // AppTest clears DeviceUtils' instance after every test, so it is set up again before any
        // activity is built.
        DeviceUtils.init(app)
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // The manifest declares ten activities, so adding or removing one breaks this count.
        assertEquals(10, activities.size)
        for (info in activities.filter { it.name != GuideActivity::class.java.name }) {
            // The unchecked cast takes each of these activities to extend BaseMVVMActivity. A
            // parent on the binding's root shows the layout was set as content.
            val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<BaseMVVMActivity<*, *>>).setup().get()
            assertNotNull(info.name, activity.binding.root.parent)
        }
    }
}
