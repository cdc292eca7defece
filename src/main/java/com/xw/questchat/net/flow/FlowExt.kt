/*
 * Runs a suspend request inside a cold Flow on the IO dispatcher and treats any response code
 * other than 200 as an ApiException. Every failure goes through ExceptionHandler to errorBlock,
 * and onCompletion runs after success or failure. requestFlow collects this flow and returns only
 * the data field.
 */
package com.xw.questchat.net.flow

import com.xw.questchat.base.BaseResponse
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.net.error.ExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Returns null when the request fails and also when the response's data is null.
 */
suspend fun <T> requestFlow(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>,
    onCompletion: (() -> Unit)? = null
): T? {
    var data: T? = null

    // A failure is handled by the catch step and not rethrown, so the flow ends without emitting
    // and data stays null.
    requestFlowResponse(errorBlock, requestCall, onCompletion = onCompletion).collect {
        data = it.data
    }
    return data

}

suspend fun <T> requestFlowResponse(
    errorBlock: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>,
    onCompletion: (() -> Unit)? = null
): Flow<BaseResponse<T>> {
    return flow {
        val response = requestCall()
        // The code and message come from the server. If there is no response, the code 99 and the
        // default message are used instead.
        if (response == null || response.code != 200) {
            throw ApiException(
                code = response?.code ?: 99,
                msg = response?.msg ?: "请求失败"
            )
        }
        emit(response)
    }.flowOn(Dispatchers.IO)
        .catch { e ->
            e.printStackTrace()
            val handleException =
                ExceptionHandler.handleException(e)
            errorBlock?.invoke(handleException)
        }
        .onCompletion {
            onCompletion?.invoke()
        }
}
