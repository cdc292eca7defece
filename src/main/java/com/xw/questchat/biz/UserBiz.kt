/*
 * Keeps the signed-in user as Gson JSON in the MMKV store; an empty or missing entry reads as no
 * user, and isLogin needs a stored user whose is_login is 1.
 */
package com.xw.questchat.biz

import com.google.gson.Gson
import com.xw.questchat.bean.UserInfoBean
import com.zenvira.taglibrary.KVUtils

/**
 * The signed-in user, kept as JSON under "user_info".
 */
object UserBiz {
    private const val KEY = "user_info"

    fun saveUserInfo(user: UserInfoBean) = KVUtils.putString(KEY, Gson().toJson(user))

    fun getUserInfo(): UserInfoBean? =
        KVUtils.getString(KEY).takeUnless { it.isNullOrEmpty() }
            ?.let { Gson().fromJson(it, UserInfoBean::class.java) }

    fun isLogin() = getUserInfo()?.is_login == 1
}
