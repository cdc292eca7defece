package com.xw.questchat

import android.view.View
import com.xw.questchat.ui.activity.MyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class AccountTest : AppTest() {

    @Test
    fun showsTheAccountAndLogOutHidesTheLoggedInRows() {
        val user = signIn("13900139000")
        val controller = Robolectric.buildActivity(MyActivity::class.java).setup()
        val b = controller.get().binding
        waitUntil("the account") { b.idTvZH.text.toString() == user.id.toString() }
        assertEquals("13900139000", b.idTvPhone.text.toString())
        assertEquals(View.VISIBLE, b.idLlLoginLay.visibility)

        tap(b.idLLExit)
        waitForToast("退出成功")
        assertEquals(View.GONE, b.idLlLoginLay.visibility)

        controller.pause().resume()
        waitUntil("未登录") { b.idTvPhone.text.toString() == "未登录" }
    }
}
