/*
 * Answer text, an integer status and a mutable list of tts_url strings.
 */
package com.xw.questchat.bean

data class WriteBean (
    val answer : String,
    val status : Int,
    val tts_url : MutableList<String>
)
