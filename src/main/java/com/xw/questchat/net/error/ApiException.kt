/*
 * Carries a numeric code and a message for request failures, built from an ERROR entry or from
 * explicit values, with an optional cause.
 */
package com.xw.questchat.net.error

class ApiException : Exception {
    var errCode: Int
    var errMsg: String


    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        errCode = error.code
        errMsg = error.errMsg
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        errCode = code
        errMsg = msg
    }
}
