/*
 * Drives the chat screen against the test server. A question typed on the home screen opens the
 * chat, whose list gains the question and then its answer, each a row of name and text. A send
 * with an empty field is refused with a toast. The second test sends a question while a reply is
 * pending, which only toasts. It then checks that a task lost on the server and an unreachable
 * server each end the wait with a toast and the send icon back.
 */
package com.xw.questchat

import android.os.Looper
import android.widget.TextView
import com.xw.questchat.ui.activity.ChatActivity
import com.xw.questchat.ui.activity.MainActivity
import com.xw.questchat.net.RetrofitFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import questchat.server.ApiServer

class ChatTest : AppTest() {

    /**
     * Reads the name and text of the row at the position. The !! fails the test when that row has
     * no view holder, as when it is not laid out.
     */
    private fun row(chat: ChatActivity, position: Int): Pair<String, String> {
        val view = chat.binding.idRvChat.findViewHolderForAdapterPosition(position)!!.itemView
        return view.findViewById<TextView>(R.id.id_name).text.toString() to
            view.findViewById<TextView>(R.id.idTvCon).text.toString()
    }

    @Test
    fun questionsAreSentAndTheirAnswersShown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.idEtContent.setText("天空为什么是蓝色的")
        main.binding.idIvSend.performClick()

        val chat = Robolectric.buildActivity(ChatActivity::class.java, nextStarted(main)).setup().get()
        // The size of 2 means the question row and the answer row are both in.
        waitUntil("the answer") { chat.list.size == 2 }
        assertEquals("我" to "天空为什么是蓝色的", row(chat, 0))
        assertEquals("QuestChat" to ApiServer.answer("天空为什么是蓝色的"), row(chat, 1))

        chat.binding.idEtContent.setText("1+1等于几")
        chat.binding.idIvSend.performClick()
        waitUntil("the second answer") { chat.list.size == 4 }
        assertEquals("我" to "1+1等于几", row(chat, 2))
        assertEquals("QuestChat" to ApiServer.answer("1+1等于几"), row(chat, 3))

        // No text is set before this tap, so the toast and the unchanged count of 4 show the empty
        // send was refused.
        chat.binding.idIvSend.performClick()
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast())
        assertEquals(4, chat.list.size)
    }

    private fun showsSendIcon(chat: ChatActivity) =
        shadowOf(chat.binding.idIvSend.background).createdFromResId == R.drawable.icon_send_btn_false

    @Test
    fun aPendingReplyHoldsTheNextQuestionAndAFailedRequestEndsTheWait() {
        val chat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        chat.binding.idEtContent.setText("你好")
        chat.binding.idIvSend.performClick()
        // No toast yet, so the first question went through.
        assertNull(ShadowToast.getTextOfLatestToast())
        chat.binding.idEtContent.setText("再问一个")
        chat.binding.idIvSend.performClick()
        assertEquals("正在回复，请稍后", ShadowToast.getTextOfLatestToast())
        assertEquals(1, chat.list.size)
        // The test needs isSend true, the reply no longer pending, before it sends again.
        waitUntil("the answer") { chat.list.size == 2 && chat.isSend }

        // the task is lost on the server between the question and the poll for its answer
        val tasks = ApiServer::class.java.getDeclaredField("tasks").apply { isAccessible = true }.get(server) as MutableMap<*, *>
        tasks.clear()
        chat.binding.idIvSend.performClick()
        // Idles the main looper, up to 500 rounds of 10 ms, until the question reaches the server
        // as a task. The clear after it then drops that task before the app polls for its answer.
        repeat(500) { if (tasks.isEmpty()) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(10) } }
        tasks.clear()
        waitForToast("任务不存在")
        assertTrue(chat.isSend && showsSendIcon(chat))

        // Port 9 on the loopback is taken to be closed. BASE_URL reads the property on each use,
        // and RetrofitFactory.init builds the client again so the new address takes effect.
        System.setProperty("questchat.server", "http://127.0.0.1:9/")
        RetrofitFactory.init()
        chat.binding.idEtContent.setText("你好")
        chat.binding.idIvSend.performClick()
        waitForToast("网络错误，请检查网络")
        assertTrue(chat.isSend && showsSendIcon(chat))
        assertEquals(4, chat.list.size)
    }
}
