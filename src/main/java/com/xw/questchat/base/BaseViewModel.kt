/*
 * Runs each backend call of the app in a coroutine tied to this ViewModel and reports the result
 * to a caller-supplied ICallback: onFailure receives the ApiException and onSuccess receives the
 * response data. Every public method builds a suspend lambda around ApiFactory.api and hands it to
 * launchFlow, which tells a failure apart from a success. Both register overloads read the temp id
 * stored under "user_temp_id" and save a returned token under "user_token". requestTempId only
 * passes its result to the callback, so the caller must store the temp id under that key before
 * calling register, or an empty id is sent.
 */
package com.xw.questchat.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvira.taglibrary.DeviceUtils
import com.zenvira.taglibrary.KVUtils
import com.xw.questchat.bean.TaskBean
import com.xw.questchat.bean.TempBean
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.bean.WriteBean
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.net.ApiFactory
import com.xw.questchat.net.ICallback
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.net.flow.requestFlow
import com.xw.questchat.utils.DeviceUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// ViewModel 容器
// 设备临时账号生成
// 注册流程
// 发送验证码 登录
// 通用的异常处理
open class BaseViewModel : ViewModel() {

    /**
     * No method in this class writes to tempid, so it stays empty unless a subclass or caller sets
     * it.
     */
    var tempid = MutableLiveData<String>()

    /**
     * Runs requestCall through requestFlow and then calls exactly one of two outcomes: errorCall
     * on failure, or successBlock on success; onCompletion is passed to requestFlow unchanged.
     */
    private fun <T> launchFlow(
        errorCall: ((ApiException) -> Unit)? = null,
        requestCall: suspend () -> BaseResponse<T>,
        successBlock: (T?) -> Unit,
        onCompletion: (() -> Unit)? = null
    ) {
        // Launched in viewModelScope, so the job is cancelled when the ViewModel is cleared and
        // then no callback fires; on Main, successBlock can touch UI.
        viewModelScope.launch(Dispatchers.Main) {
            // requestFlow still returns a value after reporting an error, so this flag keeps a
            // failed call from also reaching successBlock as if it were a success with null data.
            var failed = false
            val data = requestFlow(
                {
                    failed = true
                    errorCall?.invoke(it)
                },
                requestCall,
                onCompletion
            )
            // Called only when the request succeeded; the value is typed T? and is null when the
            // response carries no data, so every successBlock must accept null.
            if (!failed) successBlock(data)
        }
    }

    /**
     * The TempBean goes only to the callback; nothing is saved here.
     */
    fun requestTempId(call: ICallback<TempBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.temp(
                    APPConstants.randomStr,
                    DeviceUtils2.getVersionName(),
                    DeviceUtils2.getVersionCode(),
                    APPConstants.PRODUCT_ID,
                    APPConstants.CHANNEL
                )
            },
            {
                call.onSuccess(it)
            }
        )
    }

    /**
     * Falls back to an empty temp id when none is stored. The token is saved only when it is
     * non-null and non-empty, but onSuccess is called either way.
     */
    fun register(call: ICallback<UserInfoBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                val tempId = KVUtils.getMMKV().getString("user_temp_id", "")
                ApiFactory.api.register(
                    tempId,
                    APPConstants.randomStr,
                    DeviceUtils.getInstance().getVersionName(),
                    DeviceUtils.getInstance().getVersionCode(),
                    APPConstants.PRODUCT_ID,
                    APPConstants.CHANNEL,
                    DeviceUtils.getInstance().getOAID(),
                    DeviceUtils.getInstance().getIMEI(),
                    "",
                    "",
                    DeviceUtils.getInstance().getPhoneBrand(),
                    DeviceUtils.getInstance().getPhoneModel(),
                    DeviceUtils.getInstance().getPhoneUA()
                )
            },
            successBlock = {
                Log.i("TAGsu", "register: $it")
                if (!it?.token.isNullOrEmpty()) {
                    KVUtils.putString("user_token", it?.token)
                }
                call.onSuccess(it)
            }
        )
    }

    /**
     * Same as the overload above, except the caller supplies the oaid, and getAndroidID() fills
     * the slot that the other overload leaves empty.
     */
    fun register(oaid: String, call: ICallback<UserInfoBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                val tempId = KVUtils.getMMKV().getString("user_temp_id", "")
                ApiFactory.api.register(
                    tempId,
                    APPConstants.randomStr,
                    DeviceUtils.getInstance().getVersionName(),
                    DeviceUtils.getInstance().getVersionCode(),
                    APPConstants.PRODUCT_ID,
                    APPConstants.CHANNEL,
                    oaid,
                    DeviceUtils.getInstance().getIMEI(),
                    DeviceUtils.getInstance().getAndroidID(),
                    "",
                    DeviceUtils.getInstance().getPhoneBrand(),
                    DeviceUtils.getInstance().getPhoneModel(),
                    DeviceUtils.getInstance().getPhoneUA()
                )
            },
            successBlock = {
                Log.i("TAGsu", "register: $it")
                if (!it?.token.isNullOrEmpty()) {
                    // Writes through the MMKV instance directly under the same "user_token" key
                    // that the other overload uses.
                    KVUtils.getMMKV().putString("user_token", it?.token)
                }
                call.onSuccess(it)
            }
        )
    }

    /**
     * Passes the response data to the callback unchanged.
     */
    fun me(call: ICallback<UserInfoBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.getMe()
            },
            successBlock = {
                call.onSuccess(it)
            }
        )
    }

    /**
     * The response data is discarded; on success the callback always gets this fixed message
     * instead.
     */
    fun sendCode(phoneCode: String, call: ICallback<String>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.sendCode(phoneCode)
            },
            successBlock = {
                call.onSuccess("验证码已发送至手机，请注意查收")
            }
        )
    }

    /**
     * Unlike register, nothing is saved here, so any token in the result must be stored by the
     * caller. The literal 1 is sent unchanged as the third argument.
     */
    fun login(phoneNum: String, phoneCode: String, call: ICallback<UserInfoBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.login(
                    phoneNum,
                    phoneCode,
                    1
                )
            },
            successBlock = {
                call.onSuccess(it)
            }
        )
    }

    /**
     * Forwards the question and passes the TaskBean, which may be null, to the callback.
     */
    fun handTask(question: String, call: ICallback<TaskBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.handleTask(question)
            },
            successBlock = {
                call.onSuccess(it)
            }
        )
    }

    /**
     * Sends both the question and the taskId, and passes the WriteBean, which may be null, to the
     * callback.
     */
    fun handWrite(question: String, taskId: String, call: ICallback<WriteBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.handleWrite(question, taskId)
            },
            successBlock = {
                call.onSuccess(it)
            }
        )
    }

    /**
     * Only makes the request; the stored "user_token" is left in place by this method.
     */
    fun logOut( call: ICallback<UserInfoBean>) {
        launchFlow(
            errorCall = {
                call.onFailure(it)
            },
            requestCall = {
                ApiFactory.api.logOut()
            },
            successBlock = {
                call.onSuccess(it)
            }
        )
    }

}
