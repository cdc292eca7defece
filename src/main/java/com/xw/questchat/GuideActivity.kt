/*
 * Runs the startup screen and decides whether the user lands on the main screen or the login
 * screen. On first launch it asks the view model for a temporary id and stores it. Whatever that
 * request returns, it then either shows the consent dialog or, if consent is already saved under
 * "spf_privacy", calls initInfo. initInfo sets up the device helpers and analytics and waits one
 * second. If no token is stored it gets an OAID and registers; otherwise it goes straight to
 * startMain. Every path, including a failed registration, ends in startMain, which opens the next
 * screen and finishes this one.
 */
package com.xw.questchat

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.lxj.xpopup.XPopup
import com.zenvira.taglibrary.DeviceUtils
import com.zenvira.taglibrary.KVUtils
import com.zenvira.taglibrary.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.bean.TempBean
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.databinding.ActGuideBinding
import com.xw.questchat.net.ICallback
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.ui.activity.LoginActivity
import com.xw.questchat.ui.activity.MainActivity
import com.xw.questchat.ui.dialog.AgreeDialog
import com.xw.questchat.ui.dialog.OnDialogClickListener
import com.xw.questchat.utils.DeviceUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuideActivity : BaseMVVMActivity<ActGuideBinding, BaseViewModel>() {
    /**
     * Set only in the temp-id success callback. A null response or null temp_id becomes the text
     * "null" through toString, and that text is what gets stored under "user_temp_id".
     */
    var tempid = ""
    override fun getViewBinding(): ActGuideBinding {
        return ActGuideBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // The flag is cleared before the request returns, so the temp id is requested only on the
        // first launch. A failure is toasted and startup goes on to the consent without it.
        if (KVUtils.getBoolean("user_first_agree", true)) {
            KVUtils.putBoolean("user_first_agree", false)
            vm?.requestTempId(object : ICallback<TempBean> {
                override fun onSuccess(data: TempBean?) {
                    tempid = data?.temp_id.toString()
                    KVUtils.getMMKV().putString("user_temp_id", tempid)
                    if (KVUtils.getBoolean("spf_privacy", false)) {
                        initInfo()
                    } else {
                        showDialog()
                    }
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.getInstance().showLongToast("出错了" + e?.errMsg)
                    if (KVUtils.getBoolean("spf_privacy", false)) {
                        initInfo()
                    } else {
                        showDialog()
                    }
                }
            })
        } else {
            if (KVUtils.getBoolean("spf_privacy", false)) {
                initInfo()
            } else {
                showDialog()
            }
        }
    }

    private fun initInfo() {
        DeviceUtils.init(application)
        // 初始化
        UMConfigure.init(
            this,
            APPConstants.UM_KEY, APPConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        // The device fields are read here only when the OAID is empty, and their return values are
        // discarded.
        if (DeviceUtils.getInstance().getOAID().isEmpty()) {
            DeviceUtils.init(this)
            DeviceUtils2.getImei()
            DeviceUtils2.getAndroidId()
            DeviceUtils2.getPhoneBrand()
            DeviceUtils2.getPhoneModel()
            DeviceUtils2.deviceUA
        }
        // lifecycleScope cancels this block if the activity is destroyed during the one-second
        // delay. The switch to Main keeps the navigation and dialog calls on the main thread.
        lifecycleScope.launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                //判断是否登录
                if (KVUtils.getString("user_token")?.isEmpty() == true) {
                    if (DeviceUtils.getInstance().getOAID().isEmpty()) {
                        DeviceID.getOAID(
                            this@GuideActivity,
                            object : IGetter {
                                override fun onOAIDGetComplete(result: String?) {
                                    // In both callbacks "user_oaid" is written before register
                                    // runs. A null result is stored as "null", and on error the
                                    // device tag is stored instead.
                                    KVUtils.putString("user_oaid", result.toString())
                                    register()
                                }

                                override fun onOAIDGetError(error: Exception?) {
                                    Log.e("TAG", "onOAIDGetError: " + error?.message)
                                    //获取失败
                                    KVUtils.putString(
                                        "user_oaid",
                                        DeviceUtils2.deviceTag
                                    )
                                    register()
                                }
                            })
                    } else {
                        register()
                    }
                } else {
                    startMain()
                }
            }
        }
    }

    private fun startMain() {
        //判断是否成功登录
        if (UserBiz.isLogin()) {
            //启动主页
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun observeViewModel() {
    }

    override fun doEvent() {

    }

    fun showDialog() {
        // Back presses and outside touches are disabled, so the user must choose. Cancel closes
        // the activity without saving consent, so the dialog appears again on the next launch.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).asCustom(
                AgreeDialog(this, object : OnDialogClickListener {
                    override fun onConfirm() {
                        // Consent is saved before initInfo runs, so later launches skip the
                        // dialog.
                        KVUtils.putBoolean("spf_privacy", true)
                        initInfo()
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
            ).show()
    }

    fun register() {
        vm?.register(object : ICallback<UserInfoBean> {
            override fun onSuccess(data: UserInfoBean?) {
                // The token is stored only when it is non-empty. User info is saved whenever data
                // is non-null, so a response with a token is saved twice.
                if (data != null && !data.token.isNullOrEmpty()) {
                    UserBiz.saveUserInfo(data)
                    KVUtils.putString("user_token", data.token)
                }
                if (data != null) {
                    UserBiz.saveUserInfo(data)
                }
                //启动
                startMain()
            }

            // A failed registration still calls startMain, which opens LoginActivity when
            // UserBiz.isLogin() is false.
            override fun onFailure(e: ApiException?) {
                //启动
                startMain()
            }
        })
    }
}
