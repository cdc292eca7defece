package com.xw.questchat

import android.os.Looper
import com.zenvira.taglibrary.DeviceUtils
import com.zenvira.taglibrary.ToastUtils
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import questchat.server.ApiServer

/**
 * Runs each test against the API server from stubs/, started once before the first Application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = ApiServer(0)
            }
            System.setProperty("questchat.server", "http://127.0.0.1:${server.port()}/")
        }
    }

    /** The app's singletons outlive an Application only here, where each test makes a new one. */
    @After
    fun dropSingletons() {
        for (c in listOf(ToastUtils::class.java, DeviceUtils::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }
}
