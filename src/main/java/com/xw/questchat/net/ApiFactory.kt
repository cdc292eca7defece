/*
 * Each read of api builds a new service; RetrofitFactory.init must run first.
 */
package com.xw.questchat.net

import com.xw.questchat.net.api.IApiService

object ApiFactory {
    val api: IApiService
        get() = RetrofitFactory.retrofit.create(IApiService::class.java)
}
