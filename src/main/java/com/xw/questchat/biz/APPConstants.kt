package com.xw.questchat.biz

import java.util.UUID

object APPConstants {
    /** The API server: the setting questchat.server (a system property), this machine by default. */
    val BASE_URL: String
        get() = System.getProperty("questchat.server", "http://127.0.0.1:8866/")

    const val UM_KEY = "YOUR_UM_APP_KEY"
    const val CHANNEL = "official"
    const val PRODUCT_ID = "1"
    val randomStr: String = UUID.randomUUID().toString().replace("-", "")

    const val MAIN_NAME = "QuestChat"
    const val ICP = "ICP备案号：暂无"

    val URL_USER_AGREEMENT get() = BASE_URL + "user_agreement.html"
    val URL_PRIVATE_AGREEMENT get() = BASE_URL + "privacy.html"
    val URL_KF get() = BASE_URL + "kf.html"

    /** The greeting that the home screen types out. */
    fun greetingText() = "你好，我是QuestChat，有什么问题都可以问我。"
}
