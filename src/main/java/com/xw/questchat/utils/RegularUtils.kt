package com.xw.questchat.utils

object RegularUtils {
    object Number {
        /** A mainland mobile number: 11 digits, the first one 1. */
        fun isValidPhoneNumber(phone: String) = Regex("1\\d{10}").matches(phone)
    }
}
