package com.xw.questchat

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.bean.TempBean
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.net.ICallback
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.utils.ButtonDelayUtil
import com.zenvira.taglibrary.KVUtils
import com.zenvira.taglibrary.DeviceUtils
import com.zenvira.taglibrary.ToastUtils
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import questchat.server.ApiServer
import java.time.Duration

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
        startServer()
        for (c in listOf(ToastUtils::class.java, DeviceUtils::class.java)) {
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the main looper, its clock included, until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A tap that the app's guard against double taps, which reads the real clock, lets through. */
    fun tap(view: View) {
        ButtonDelayUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(ButtonDelayUtil, 0L)
        view.performClick()
    }

    fun nextStarted(activity: Activity): Intent {
        var intent: Intent? = null
        waitUntil("an activity to start") { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** A device account signed in with a phone, made through the app's view model as the screens make it. */
    fun signIn(phone: String): UserInfoBean {
        DeviceUtils.init(RuntimeEnvironment.getApplication())
        val vm = BaseViewModel()
        val result = arrayOfNulls<Any>(1)
        fun <T> call(step: (ICallback<T>) -> Unit): T {
            result[0] = null
            step(object : ICallback<T> {
                override fun onSuccess(data: T) {
                    result[0] = data ?: Unit
                }

                override fun onFailure(exception: ApiException) {
                    throw AssertionError(exception.errMsg)
                }
            })
            waitUntil("the server") { result[0] != null }
            @Suppress("UNCHECKED_CAST")
            return result[0] as T
        }
        KVUtils.getMMKV().putString("user_temp_id", call<TempBean> { vm.requestTempId(it) }.temp_id)
        call<UserInfoBean> { vm.register(it) }
        call<String> { vm.sendCode(phone, it) }
        return call<UserInfoBean> { vm.login(phone, server.codeFor(phone), it) }.also { UserBiz.saveUserInfo(it) }
    }

    fun waitForToast(text: String) = waitUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /** Waits for the app's latest dialog to show, and returns it. */
    fun waitForDialog(): Dialog {
        waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }
}
