/*
 * Fetches the default MMKV store on every call, so MMKV must be initialized before any read or
 * write. getString(key) falls back to an empty string, which UserBiz treats as no entry.
 */
package com.zenvira.taglibrary

import com.tencent.mmkv.MMKV

/**
 * Key-value access on the default MMKV store, which KVUtils2.init sets up.
 */
object KVUtils {
    fun getMMKV(): MMKV = MMKV.defaultMMKV()

    fun getBoolean(key: String, defValue: Boolean) = getMMKV().getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        getMMKV().putBoolean(key, value)
    }

    fun getString(key: String): String? = getString(key, "")

    fun getString(key: String, defValue: String?): String? = getMMKV().getString(key, defValue)

    fun putString(key: String, value: String?) {
        getMMKV().putString(key, value)
    }
}
