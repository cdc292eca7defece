package com.xw.questchat

import android.widget.TextView
import com.xw.questchat.ui.activity.ChatActivity
import com.xw.questchat.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import questchat.server.ApiServer

class ChatTest : AppTest() {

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
        waitUntil("the answer") { chat.list.size == 2 }
        assertEquals("我" to "天空为什么是蓝色的", row(chat, 0))
        assertEquals("QuestChat" to ApiServer.answer("天空为什么是蓝色的"), row(chat, 1))

        chat.binding.idEtContent.setText("1+1等于几")
        chat.binding.idIvSend.performClick()
        waitUntil("the second answer") { chat.list.size == 4 }
        assertEquals("我" to "1+1等于几", row(chat, 2))
        assertEquals("QuestChat" to ApiServer.answer("1+1等于几"), row(chat, 3))

        chat.binding.idIvSend.performClick()
        assertEquals("请输入问题", ShadowToast.getTextOfLatestToast())
        assertEquals(4, chat.list.size)
    }
}
