/*
 * Contract for response types that report whether their request succeeded.
 */
package com.xw.questchat.base

interface IResponse {
    fun isSuccess(): Boolean
}
