package com.xw.questchat.base

/**
 * The server's reply to every call: code 200 is success, any other code carries msg for the user.
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
) : IResponse {
    override fun isSuccess() = code == 200
}
