package com.xw.questchat.utils

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The app's key-value store; the same MMKV store that KVUtils reads and writes.
 */
class KVUtils2 private constructor() {

    fun init(context: Context) {
        MMKV.initialize(context)
    }

    fun getBoolean(key: String, defValue: Boolean) = MMKV.defaultMMKV().getBoolean(key, defValue)

    fun getString(key: String, defValue: String?): String? = MMKV.defaultMMKV().getString(key, defValue)

    fun putString(key: String, value: String?) {
        MMKV.defaultMMKV().putString(key, value)
    }

    companion object {
        private val instance = KVUtils2()

        fun get(): KVUtils2? = instance
    }
}
