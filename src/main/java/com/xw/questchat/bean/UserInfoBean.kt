/*
 * User record with device, phone, token, login status and channel fields.
 */
package com.xw.questchat.bean

data class UserInfoBean(
    val created_at : String,
    val device_id : String,
    val id : Int,
    val phone : String,
    val token : String,
    val is_login : Int,
    val channel : String
)
