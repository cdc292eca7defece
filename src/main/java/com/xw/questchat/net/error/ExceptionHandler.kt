/*
 * Turns any throwable from a request into an ApiException, so callers deal with a single type that
 * has a code and a message. requestFlowResponse calls it from its catch step. Branches are tested
 * from top to bottom, so a subclass must come before its parent type.
 */
package com.xw.questchat.net.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 错误码映射
 */
object ExceptionHandler {
    /**
     * Returns a new ApiException in every case and never throws; the original throwable is kept as
     * the cause.
     */
    fun handleException(e: Throwable): ApiException {
        return when (e) {
            is ApiException -> {
                // Keeps the code and message of an existing ApiException, such as a non-200
                // response rejected in requestFlowResponse.
                ApiException(e.errCode, e.errMsg, e)
            }

            is NoNetWorkException -> {
                ApiException(ERROR.NETWORD_ERROR, e)
            }

            is HttpException -> {
                // Maps known HTTP status codes to their ERROR entries. Any other status keeps its
                // own number and Retrofit's reason phrase, so a 418 would give code 418.
                when (e.code()) {
                    ERROR.UNAUTHORIZED.code -> ApiException(ERROR.UNAUTHORIZED, e)
                    ERROR.FORBIDDEN.code -> ApiException(ERROR.FORBIDDEN, e)
                    ERROR.NOT_FOUND.code -> ApiException(ERROR.NOT_FOUND, e)
                    ERROR.REQUEST_TIMEOUT.code -> ApiException(ERROR.REQUEST_TIMEOUT, e)
                    ERROR.GATEWAY_TIMEOUT.code -> ApiException(ERROR.GATEWAY_TIMEOUT, e)
                    ERROR.INTERNAL_SERVER_ERROR.code -> ApiException(
                        ERROR.INTERNAL_SERVER_ERROR,
                        e
                    )

                    ERROR.BAD_GATEWAY.code -> ApiException(ERROR.BAD_GATEWAY, e)

                    ERROR.SERVICE_UNAVAILABLE.code -> ApiException(
                        ERROR.SERVICE_UNAVAILABLE,
                        e
                    )

                    else -> ApiException(e.code(), e.message(), e)
                }
            }

            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                //数据解析异常
                ApiException(ERROR.PARSE_ERROR, e)
            }

            is ConnectException -> {
                // ConnectException is a subclass of SocketException, so this branch must come
                // before the SocketException branch. Otherwise a refused connection would be
                // reported as TIMEOUT_ERROR.
                ApiException(ERROR.NETWORD_ERROR, e)
            }

            is SSLException -> {
                ApiException(ERROR.SSL_ERROR, e)

            }

            is SocketException -> {
                ApiException(ERROR.TIMEOUT_ERROR, e)
            }

            is SocketTimeoutException -> {
                ApiException(ERROR.TIMEOUT_ERROR, e)

            }

            is UnknownHostException -> {
                ApiException(ERROR.UNKNOW_HOST, e)

            }

            else -> {
                // Uses the throwable's own message when it has one, so
                // IllegalStateException("boom") gives ERROR.UNKNOWN's code with the message
                // "boom". A null or empty message falls back to ERROR.UNKNOWN's default message.
                val message = e.message
                if (!message.isNullOrEmpty()) {
                    ApiException(
                        code = ERROR.UNKNOWN.code,
                        msg = message,
                        e = e
                    )
                } else {
                    ApiException(ERROR.UNKNOWN, e)
                }
            }
        }

    }

}
