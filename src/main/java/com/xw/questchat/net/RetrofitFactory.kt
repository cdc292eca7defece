/*
 * init must run before retrofit is read, or the lateinit read throws. BASE_URL is taken once,
 * inside init, so a later change to questchat.server needs another init.
 */
package com.xw.questchat.net

import com.xw.questchat.biz.APPConstants
import com.zenvira.taglibrary.KVUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client on APPConstants.BASE_URL; every request carries the stored token.
 */
object RetrofitFactory {
    lateinit var retrofit: Retrofit
        private set

    fun init() {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = KVUtils.getString("user_token").orEmpty()
                chain.proceed(chain.request().newBuilder().header("token", token).build())
            }
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(APPConstants.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
