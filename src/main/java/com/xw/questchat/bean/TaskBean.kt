/*
 * Pairs a question string with the identifier field named task_id.
 */
package com.xw.questchat.bean

data class TaskBean(
    val question : String,
    val task_id : String
)
