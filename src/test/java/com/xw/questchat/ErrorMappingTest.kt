/*
 * Checks how requestFlow turns failures into ApiException codes. A server's own refusal keeps its
 * code and message, and a successful call reports no error. getMe made without signing in maps to
 * UNAUTHORIZED, a closed port to NETWORD_ERROR, and a body that is not JSON to PARSE_ERROR.
 */
package com.xw.questchat

import com.sun.net.httpserver.HttpServer
import com.xw.questchat.net.ApiFactory
import com.xw.questchat.net.RetrofitFactory
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.net.error.ERROR
import com.xw.questchat.net.flow.requestFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class ErrorMappingTest : AppTest() {

    /**
     * Points the app at baseUrl first when one is given. Then runs call through requestFlow and
     * returns the error it reported, or null when none came.
     */
    private fun errorOfMe(baseUrl: String? = null, call: suspend () -> Any = { ApiFactory.api.getMe() }): ApiException? {
        baseUrl?.let {
            System.setProperty("questchat.server", it)
            RetrofitFactory.init()
        }
        var error: ApiException? = null
        @Suppress("UNCHECKED_CAST")
        runBlocking { requestFlow({ error = it }, call as suspend () -> com.xw.questchat.base.BaseResponse<Any>) }
        return error
    }

    @Test
    fun failuresMapToTheirErrors() {
        val refused = errorOfMe { ApiFactory.api.sendCode("12345") }!!
        assertEquals(400 to "手机号格式错误", refused.errCode to refused.errMsg)
        assertNull(errorOfMe { ApiFactory.api.temp("r", "1.0", "1", "1", "official") })

        assertEquals(ERROR.UNAUTHORIZED.code, errorOfMe()!!.errCode)
        assertEquals(ERROR.NETWORD_ERROR.code, errorOfMe("http://127.0.0.1:9/")!!.errCode)

        // A bare JDK HttpServer on a free loopback port answers every path with status 200 and the
        // 8-byte body not json.
        val notJson = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        notJson.createContext("/") { ex ->
            ex.sendResponseHeaders(200, 8)
            ex.responseBody.use { it.write("not json".toByteArray()) }
        }
        notJson.start()
        try {
            assertEquals(ERROR.PARSE_ERROR.code, errorOfMe("http://127.0.0.1:${notJson.address.port}/")!!.errCode)
        } finally {
            // Runs even when the assertion fails, so the server's port is released.
            notJson.stop(0)
        }
    }
}
