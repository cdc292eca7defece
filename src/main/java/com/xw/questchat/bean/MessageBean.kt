/*
 * Chat message payload holding an integer type code and its text.
 */
package com.xw.questchat.bean

data class MessageBean(
    val type : Int,
    val txt : String)
