/*
 * An IOException with an ERROR's code and message; ExceptionHandler reports it as NETWORD_ERROR.
 */
package com.xw.questchat.net.error

import java.io.IOException

/**
 * 没有网络的异常信息
 */
class NoNetWorkException : IOException {
    var errCode: Int
    var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }

}
