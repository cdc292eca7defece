/*
 * Collects app and device details, reading package data through CHATAppUtils.context. The Android
 * ID, user agent, OAID, brand and model return empty strings when the KVUtils2 flag spf_privacy is
 * false. The first three are cached in KVUtils2 after the first read. deviceTag is a fallback
 * identifier mixed from hashes of ANDROID_ID, build fields and a digit string, then SHA-1 hashed.
 */
package com.xw.questchat.utils

import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.xw.questchat.biz.APPConstants
import java.security.MessageDigest
import java.util.UUID
import java.nio.charset.StandardCharsets

object DeviceUtils2 {
    fun getPackName(): String {
        return CHATAppUtils.context?.packageName.toString()
    }

    fun getImei(): String {
        return "";
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package; a missing context or
     * label gives an empty string.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(): String {
        val packInfo = CHATAppUtils.context?.packageManager?.getPackageInfo(CHATAppUtils.context?.packageName.toString(), 0)
        return packInfo?.applicationInfo?.loadLabel(CHATAppUtils.context?.packageManager)?.toString() ?: ""
    }

    fun getVersionName(): String {
        val packInfo = CHATAppUtils.context?.packageManager?.getPackageInfo(CHATAppUtils.context?.packageName.toString(), 0)
        return packInfo?.versionName.toString()
    }

    fun getProductId(): String {
        return APPConstants.PRODUCT_ID
    }
    fun getChannel(): String {
        return APPConstants.CHANNEL
    }
    fun getVersionCode(): String {
        val packInfo = CHATAppUtils.context?.packageManager?.getPackageInfo(CHATAppUtils.context?.packageName.toString(), 0)
        // longVersionCode exists from API 28, and older versions fall back to versionCode; a
        // missing context yields the text "null".
        return if (Build.VERSION.SDK_INT >= 28) packInfo?.longVersionCode.toString() else packInfo?.versionCode.toString()
    }

    fun getAndroidId(): String? {
        // The gate blocks only when the store exists and the flag is false. If KVUtils2.get() is
        // null, the comparison gives null rather than false, and reading continues.
        if (KVUtils2.get()?.getBoolean("spf_privacy", false) == false) return ""
        val savedAndroidId = KVUtils2.get()?.getString("user_android", "").orEmpty()
        var androidId = savedAndroidId

        // A cached value is reused unless it is empty or equals the fixed rejected value. In that
        // case the system ANDROID_ID is read, with deviceTag as the fallback when it is null, and
        // the result is stored.
        if (savedAndroidId.isNullOrEmpty() || savedAndroidId == "9774d56d682e549c") {
            androidId =  Settings.Secure.getString(CHATAppUtils.context?.contentResolver, Settings.Secure.ANDROID_ID) ?: deviceTag
        }
        // 仅在缓存为空或无效时写入
        if (savedAndroidId.isNullOrEmpty() || savedAndroidId == "9774d56d682e549c") {
            KVUtils2.get()?.putString("user_android",androidId)
        }
        return androidId
    }

    /** 由 ANDROID_ID、设备参数和伪 ID 派生的设备标识 */
    val deviceTag: String
        get() {
            // When ANDROID_ID is empty or the fixed value, getAndroidUUID returns a random UUID,
            // so the tag changes on every read.
            val androidId = getAndroidUUID()
            val devId = getDevUUID()
            val pseudoId = getPseudoID()
            // Hashes of the first two parts seed an inner UUID. The inner UUID's string hash and
            // the pseudo ID hash seed the outer one, whose string is SHA-1 hashed into "gk" plus
            // 40 hex characters.
            val tag = UUID(UUID(androidId.hashCode().toLong(), devId.hashCode().toLong()).toString().hashCode().toLong(), pseudoId.hashCode().toLong())
            return "gk" + getSha1Str(tag.toString())
        }

    val deviceUA: String
        get() {
            if (KVUtils2.get()?.getBoolean("spf_privacy", false) == false) return ""
            val savedUA = KVUtils2.get()?.getString("user_device_ua", "").orEmpty()
            var userAgent: String? = savedUA

            if (savedUA.isNullOrEmpty()) {
                // When the http.agent property is absent, the getter returns the text "null".
                userAgent = System.getProperty("http.agent")
            }
            if (savedUA.isNullOrEmpty()) {
                KVUtils2.get()?.putString("user_device_ua",userAgent)
            }
            return userAgent.toString()
        }

    fun getOaid(): String {
        if (KVUtils2.get()?.getBoolean("spf_privacy", false) == false) return ""
        val savedOaid = KVUtils2.get()?.getString("user_oaid", "").orEmpty()
        var oaid: String? = savedOaid

        // Only an empty cache triggers DeviceID.getOAID(); a stored value is returned as it is.
        if (savedOaid.isNullOrEmpty()) {
            oaid = DeviceID.getOAID()
        }
        if (savedOaid.isNullOrEmpty()) {
            KVUtils2.get()?.putString("user_oaid",oaid)
        }
        return oaid.toString()
    }

    fun getMac(): String {
        return ""
    }

    fun getPhoneBrand(): String {
        if (KVUtils2.get()?.getBoolean("spf_privacy", false) == false) return ""
        return Build.BRAND
    }

    fun getPhoneModel(): String {
        if (KVUtils2.get()?.getBoolean("spf_privacy", false) == false) return ""
        return  Build.MODEL
    }

    private fun getSha1Str(str: String): String {
        var digest: ByteArray
        try {
            val md = MessageDigest.getInstance("SHA1")
            md.reset()
            val utf8Text = str.toByteArray(StandardCharsets.UTF_8)
            md.update(utf8Text)
            digest = md.digest()
        } catch (e: Exception) {
            val sha = UUID.randomUUID().toString()
            digest = sha.toByteArray(StandardCharsets.UTF_8)
        }
        val sb = StringBuilder()
        for (aDigest in digest) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps a zero pad. For
            // example, byte 0x0A gives 0x10A, then "10a", then "0a"; byte -1 masks to 0xFF and
            // gives "ff".
            val hex = Integer.toHexString(0xFF and aDigest.toInt() or 0x100).substring(1)
            sb.append(hex)
        }
        return sb.toString()
    }

    private fun getPseudoID(): String {
        // Builds a 15-digit string with one digit per field, taken from the field's length mod 10;
        // a length of 12 contributes 2.
        return "" +
                (Build.BOARD.length % 10) +
                (Build.SUPPORTED_ABIS.contentDeepToString().length % 10) +
                (Build.DEVICE.length % 10) +
                (Build.DISPLAY.length % 10) +
                (Build.HOST.length % 10) +
                (Build.ID.length % 10) +
                (Build.MANUFACTURER.length % 10) +
                (Build.BRAND.length % 10) +
                (Build.MODEL.length % 10) +
                (Build.PRODUCT.length % 10) +
                (Build.BOOTLOADER.length % 10) +
                (Build.HARDWARE.length % 10) +
                (Build.TAGS.length % 10) +
                (Build.TYPE.length % 10) +
                (Build.USER.length % 10)
    }

    private fun getDevUUID(): String {
        val buildParams = Build.ID + "|" +
                Build.BOARD + "|" +
                Build.BRAND + "|" +
                Build.PRODUCT + "|" +
                Build.DEVICE + "|" +
                Build.HARDWARE + "|" +
                Build.MODEL + "|" +
                Build.VERSION.INCREMENTAL
        // Int hash codes are widened to Long with sign extension, so each UUID half stays in Int
        // range, and one build always gives the same result.
        return UUID(Build.ID.hashCode().toLong(), buildParams.hashCode().toLong()).toString()
    }

    private fun getAndroidUUID(): String {
        var androidId = Settings.Secure.getString(CHATAppUtils.context?.contentResolver, Settings.Secure.ANDROID_ID)
        if (TextUtils.isEmpty(androidId) || "9774d56d682e549c" == androidId) {
            androidId = UUID.randomUUID().toString()
        }
        return androidId!!
    }
}
