/*
 * Holds a single identifier string in the field named temp_id.
 */
package com.xw.questchat.bean

data class TempBean(
    val temp_id : String
)
