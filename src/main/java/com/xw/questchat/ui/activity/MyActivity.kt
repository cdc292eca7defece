/*
 * Profile screen built from user info fetched through the view model and stored with UserBiz.
 * doInit pads the toolbar below the status bar and makes back navigation finish the screen.
 * doEvent opens web pages or other screens from each row. The exit row calls logOut, and onResume
 * calls me on every return to the foreground. Both success paths save the returned bean with
 * UserBiz first and then read the account id, phone and login flag back from UserBiz, so the
 * labels always show the stored copy.
 */
package com.xw.questchat.ui.activity

import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.zenvira.taglibrary.ToastUtils
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.databinding.ActMyBinding
import com.xw.questchat.net.ICallback
import com.xw.questchat.net.error.ApiException

class MyActivity : BaseMVVMActivity<ActMyBinding, BaseViewModel>() {
    private var isLogin = false


    override fun getViewBinding(): ActMyBinding = ActMyBinding.inflate(layoutInflater)

    override fun observeViewModel() {
    }

    override fun doInit() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.toolbar) //解决状态栏和布局重叠问题
        immersionBar.init()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun doEvent() {
        binding.idLlLXKF.setOnClickListener {
            // The three web rows build the same intent with the same two extra keys. Only the URL
            // constant and the page title differ.
            val intent = Intent(this, NormalWebActivity::class.java)
            intent.putExtra("nwa_url", APPConstants.URL_KF)
            intent.putExtra("nwa_name", "客服")
            startActivity(intent)
        }

        binding.idLlTSYJY.setOnClickListener {
            startActivity(Intent(this, SuggestActivity::class.java))
        }

        binding.idLlFWXY.setOnClickListener {
            val intent = Intent(this, NormalWebActivity::class.java)
            intent.putExtra("nwa_url", APPConstants.URL_USER_AGREEMENT)
            intent.putExtra("nwa_name", "服务协议")
            startActivity(intent)
        }

        binding.idLlYSXY.setOnClickListener {
            val intent = Intent(this, NormalWebActivity::class.java)
            intent.putExtra("nwa_url", APPConstants.URL_PRIVATE_AGREEMENT)
            intent.putExtra("nwa_name", "隐私协议")
            startActivity(intent)
        }

        binding.idLlAbout.setOnClickListener {
            startActivity(Intent(this, AboutActivity::class.java))
        }

        binding.idLLExit.setOnClickListener {
            // vm is nullable, so when it is absent the tap does nothing.
            vm?.logOut(object : ICallback<UserInfoBean> {
                override fun onSuccess(data: UserInfoBean?) {
                    // A success with a null body skips every update, including the toast.
                    data?.let {
                        UserBiz.saveUserInfo(data)
                        // The id goes through a string template, so a missing user or id shows the
                        // text "null" rather than an empty label.
                        binding.idTvZH.text = "${UserBiz.getUserInfo()?.id}"
                        // Unlike onResume, this path sets the phone without checking is_login, so
                        // it never shows the not-logged-in placeholder.
                        binding.idTvPhone.text = UserBiz.getUserInfo()?.phone
                        // The login layout shows only when is_login returns exactly 1. Any other
                        // value, or missing user info, hides it.
                        if (UserBiz.getUserInfo()?.is_login == 1) {
                            binding.idLlLoginLay.visibility = View.VISIBLE
                        } else {
                            binding.idLlLoginLay.visibility = View.GONE
                        }
                        ToastUtils.getInstance().showShortToast("退出成功")
                    }
                }

                override fun onFailure(error: ApiException) {

                }

            })
        }

        binding.idLlZXZH.setOnClickListener {
            startActivity(Intent(this, ZSZHActivity::class.java))
        }

        binding.idLlPhoneLay.setOnClickListener {
            // The login screen opens only when is_login is exactly 0. Missing user info leaves
            // the tap with no effect.
            if (UserBiz.getUserInfo()?.is_login == 0) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Because this runs on each resume, including the first display and a return from
        // LoginActivity or ZSZHActivity, changes made on those screens appear here without further
        // code.
        vm?.me(object : ICallback<UserInfoBean> {
            override fun onSuccess(data: UserInfoBean?) {
                data?.let {
                    UserBiz.saveUserInfo(data)
                    binding.idTvZH.text = "${UserBiz.getUserInfo()?.id}"
                    // Only is_login equal to 0 shows the placeholder. Any other value, or missing
                    // user info, falls through to the stored phone, which may be null.
                    if (UserBiz.getUserInfo()?.is_login == 0) {
                        binding.idTvPhone.text = "未登录"
                    } else {
                        binding.idTvPhone.text = UserBiz.getUserInfo()?.phone
                    }
                    if (UserBiz.getUserInfo()?.is_login == 1) {
                        binding.idLlLoginLay.visibility = View.VISIBLE
                    } else {
                        binding.idLlLoginLay.visibility = View.GONE
                    }
                }
            }

            override fun onFailure(error: ApiException) {

            }

        })
    }
}
