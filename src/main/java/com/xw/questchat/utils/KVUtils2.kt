package com.xw.questchat.utils

import android.content.Context
import com.tencent.mmkv.MMKV
import com.zenvira.taglibrary.KVUtils

/**
 * The app's key-value store: init sets up the MMKV store, and every read and write goes through
 * KVUtils, so the two share it.
 */
class KVUtils2 private constructor() {

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun getBoolean(key: String, defValue: Boolean) = KVUtils.getBoolean(key, defValue)

    fun getString(key: String, defValue: String?) = KVUtils.getString(key, defValue)

    fun putString(key: String, value: String?) = KVUtils.putString(key, value)

    companion object {
        private val instance = KVUtils2()

        fun get(): KVUtils2? = instance
    }
}
