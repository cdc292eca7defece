/*
 * Sets up shared helpers when the process starts: app utilities, key-value storage, the network
 * client and toasts are always set up. Analytics, device utilities and crash reporting start only
 * when a stored privacy flag is true.
 */
package com.xw.questchat.base

import android.app.Application
import android.content.Context

import com.zenvira.taglibrary.DeviceUtils
import com.zenvira.taglibrary.ToastUtils
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.net.RetrofitFactory
import com.xw.questchat.utils.CHATAppUtils
import com.xw.questchat.utils.DeviceUtils2
import com.xw.questchat.utils.KVUtils2

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        CHATAppUtils.init(this)
        // KVUtils2.get() may return null. In that case both the storage init here and the
        // consent-gated block below are skipped.
        KVUtils2.get()?.init(this)
        RetrofitFactory.init()
        ToastUtils.init(this)
        KVUtils2.get()?.run {
            // Defaults to false, so on a first launch with no stored value the analytics and crash
            // SDKs stay uninitialised.
            val privacy = getBoolean("spf_privacy", false)
            if (privacy) {
                UMConfigure.init(
                    this@BaseApplication,
                    APPConstants.UM_KEY,
                    DeviceUtils2.getChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
                DeviceUtils.init(this@BaseApplication)
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)
            }
        }
    }
}
