/*
 * Gathers app, hardware, OS and device-identifier details as strings through one process-wide
 * instance. init must run first: it registers the Application with DeviceIdentifier and builds the
 * singleton, and until then getInstance throws IllegalStateException. The context is held weakly,
 * and the getters reach it through null-safe calls. getDeviceInfo calls each getter in turn and
 * joins the results into a labelled, newline-separated report.
 */
package com.zenvira.taglibrary

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import java.lang.ref.WeakReference

class DeviceUtils private constructor(context: Context) {

    /**
     * Only the application context is kept, and weakly, so the singleton does not hold an activity
     * in memory.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context.applicationContext)
    private val context: Context?
        get() = contextRef.get()

    companion object {
        // Volatile so that a thread doing the unlocked null check sees an instance published by
        // another thread.
        @Volatile
        private var instance: DeviceUtils? = null

        // Double-checked locking: the outer check skips the lock once the instance is set, and the
        // inner one stops two racing threads from both registering and constructing. Later calls
        // do nothing.
        fun init(context: Context) {
            if (instance == null) {
                synchronized(DeviceUtils::class) {
                    if (instance == null) {
                        // Precondition: the passed context must itself be the Application, because
                        // it is cast before registration.
                        DeviceIdentifier.register(context as Application)
                        instance = DeviceUtils(context.applicationContext)
                    }
                }
            }
        }

        fun getInstance(): DeviceUtils {
            return instance ?: throw IllegalStateException("DeviceUtils must be initialized first")
        }
    }

    // 获取应用包名
    fun getPackageName(): String {
        return context?.packageName.toString()
    }

    // 获取应用名称
    fun getAppName(): String {
        val applicationName = context?.packageManager?.getApplicationLabel(context?.applicationInfo!!)
        return applicationName.toString()
    }

    // 获取应用版本名称
    fun getVersionName(): String {
        val packageInfo: PackageInfo? = context?.packageManager?.getPackageInfo(getPackageName(), 0)
        return packageInfo?.versionName ?: ""
    }

    // 获取应用版本号
    fun getVersionCode(): String {
        val packageInfo: PackageInfo? = context?.packageManager?.getPackageInfo(getPackageName(), 0)
        // longVersionCode exists from API 28 (P), so older releases fall back to the int
        // versionCode.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            packageInfo?.longVersionCode.toString()
        } else {
            packageInfo?.versionCode.toString()
        }
    }

    // 获取手机品牌
    fun getPhoneBrand(): String {
        return Build.BRAND
    }

    // 获取手机型号
    fun getPhoneModel(): String {
        return Build.MODEL
    }

    // 获取手机制造商
    fun getPhoneManufacturer(): String {
        return Build.MANUFACTURER
    }
    //获取手机信息标识UA
    fun getPhoneUA(): String {
        return System.getProperty("http.agent").toString()
    }

    // 获取手机安卓系统版本号
    fun getPhoneAndroidRELEASE(): String {
        return Build.VERSION.RELEASE
    }
    // 获取手机安卓SDK版本号

    fun getPhoneAndroidSDK(): String {
        return Build.VERSION.SDK_INT.toString()
    }
    // 获取手机IMEI号

    fun getIMEI(): String {
        return DeviceIdentifier.getIMEI(context)
    }

    // 获取手机OAID
    fun getOAID(): String {
        return DeviceIdentifier.getOAID(context)
    }
    // 获取安卓id
    fun getAndroidID(): String {
        var androidID = "";
        // Returns an empty string until spf_privacy is stored as true, so nothing is read or
        // cached before that flag is set.
        if(!KVUtils.getBoolean("spf_privacy",false)) return  androidID;
        val storedID = KVUtils.getString("kv_android_id","");
        // A cached ID is reused unless it is empty or equals that constant. Otherwise the system
        // ANDROID_ID is read, with a fixed fallback when it is null.
        androidID = if(storedID.isNullOrEmpty() || storedID.equals("9774d56d682e549c")) {
            Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID) ?: "str123456"
        } else {
            storedID;
        }
        // Uses the same condition as above, so only a freshly read value is written back. The
        // first call stores the system ID, and later calls return it from the store.
        if (storedID.isNullOrEmpty() || storedID.equals("9774d56d682e549c")){
            KVUtils.putString("kv_android_id",androidID);
        }
        return  androidID;
    }
    // 获取手机GUID
    fun getGUID(): String {
        return DeviceIdentifier.getGUID(context)
    }


    // 获取以上信息
    fun getDeviceInfo(): String {
        // The order of appends sets the report's line order. The dashed line separates app and OS
        // details from the device identifiers below it.
        val deviceInfo = StringBuffer()
        deviceInfo.append("包名:${getPackageName()}\n")
        deviceInfo.append("APP名称:${getAppName()}\n")
        deviceInfo.append("APP版本名称:${getVersionName()}\n")
        deviceInfo.append("APP版本号:${getVersionCode()}\n")
        deviceInfo.append("手机品牌:${getPhoneBrand()}\n")
        deviceInfo.append("手机型号:${getPhoneModel()}\n")
        deviceInfo.append("手机制造商:${getPhoneManufacturer()}\n")
        deviceInfo.append("获取手机信息标识UA:${getPhoneUA()}\n")
        deviceInfo.append("Android系统版本号:${getPhoneAndroidRELEASE()}\n")
        deviceInfo.append("SDK版本号:${getPhoneAndroidSDK()}\n")
        deviceInfo.append("----------------------------------------------\n")
        deviceInfo.append("IMEI:${getIMEI()}\n")
        deviceInfo.append("OAID:${getOAID()}\n")
        deviceInfo.append("AndroidID:${getAndroidID()}\n")
        deviceInfo.append("GUID:${getGUID()}\n")
        return deviceInfo.toString()
    }
}
