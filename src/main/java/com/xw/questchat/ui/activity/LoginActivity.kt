/*
 * Runs a phone-number login screen. The user requests an SMS verification code, enters it and must
 * accept the user agreement and privacy policy before logging in. A successful sendCode request
 * starts a java.util.Timer that posts an empty message every second to a main-looper Handler. The
 * Handler counts the send label down from 60 and then re-enables sending, and isSend gates taps in
 * the meantime. Login checks the phone and code, shows the agreement dialog if the box is
 * unticked, then stores the returned user and leaves for MainActivity. The send callback, the
 * handler and onDestroy share timer and task, and each of them may cancel them.
 */
package com.xw.questchat.ui.activity

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.zenvira.taglibrary.ToastUtils
import com.xw.questchat.R
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.bean.UserInfoBean
import com.xw.questchat.biz.APPConstants
import com.xw.questchat.biz.UserBiz
import com.xw.questchat.databinding.ActLoginBinding
import com.xw.questchat.net.ICallback
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.ui.dialog.LoginAgreeDialog
import com.xw.questchat.ui.dialog.OnDialogClickListener
import com.xw.questchat.utils.ButtonDelayUtil
import com.xw.questchat.utils.RegularUtils
import java.util.Timer
import java.util.TimerTask

class LoginActivity : BaseMVVMActivity<ActLoginBinding, BaseViewModel>() {

    /**
     * Flips on each accepted tap of the check image and is forced true when the agreement dialog
     * is confirmed; login goes ahead only once it is true.
     */
    var isAgree = false
    /**
     * Created lazily on a successful send and cleared together with timer, because a cancelled
     * Timer or TimerTask cannot be scheduled again, so each countdown needs fresh objects.
     */
    var task: TimerTask? = null
    var timer: Timer? = null
    /**
     * False from the moment a send request is issued until it fails or the countdown ends; while
     * false, taps on the send label do nothing.
     */
    var isSend = true
    /**
     * Remaining countdown in milliseconds; reset to 60000 on each successful send and lowered by
     * 1000 per tick.
     */
    var timerNumber: Long = 1 * 60 * 1000


    // Updates the resend-code countdown once per timer tick
    var timerHandler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so ticks fired on the Timer's background thread change the
        // views on the UI thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Trace: from 60000 the ticks show 60, 59 … 1 while counting down to 0, and the 61st
            // tick, about 60 s after the immediate first one, lands here, stops the timer and
            // restores the send label and its colour.
            if (timerNumber <= 0) {
                if (timer != null && task != null) {
                    timer!!.cancel()
                    task!!.cancel()
                    timer = null
                    task = null
                }

                isSend = true;
                binding.sentCode.setTextColor(Color.parseColor("#0084FD"))
                binding.sentCode.text = "获取验证码"
                return;
            }
            binding?.let {
                // Shows whole seconds; 59000 ms formats as 59 before being lowered to 58000.
                binding.sentCode.text = String.format(resources.getString(R.string.login_resend_code_time),Math.floor(timerNumber/1000.0).toInt())
                timerNumber -= 1000
            }
        }
    }

    override fun getViewBinding(): ActLoginBinding {
        return ActLoginBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        ImmersionBar.with(this,false)
            .titleBar(binding.toolbar)
            .init()

        binding.toolbar.setNavigationOnClickListener{
            finish()
        }


        setAgreementText()
    }

    override fun doEvent() {

        binding.idIvCheck.setOnClickListener {
            if (!ButtonDelayUtil.isFastClick()) {
                return@setOnClickListener
            }
            isAgree = !isAgree
            setAgreeUi()
        }


        binding.sentCode.setOnClickListener {

            if (!ButtonDelayUtil.isOneClick()) return@setOnClickListener;

            var phone = binding.etPhone.text.toString();

            if(!RegularUtils.Number.isValidPhoneNumber(phone)){
                ToastUtils.getInstance().showShortToast("手机号填写异常")
                return@setOnClickListener;
            }

            // Checked after phone validation, so a bad number still gets its toast while a
            // countdown is running.
            if(!isSend){
                return@setOnClickListener;
            }

            vm?.sendCode(phone,object :ICallback<String>{
                override fun onSuccess(data: String?) {
                    Log.i("","doEvent: 发送验证码后 成功")
                    ToastUtils.getInstance().showShortToast("" + data)
                    timerNumber = 60 * 1000
                    if(timer == null){
                        timer = Timer()
                    }
                    if(task == null){
                        task = object : TimerTask() {
                            override fun run() {
                                timerHandler.sendEmptyMessage(0)
                            }
                        }
                    }
                    binding.sentCode.setTextColor(Color.parseColor("#BCBCBC"))
                    // Delay 0 fires the first tick at once, so the label switches to the countdown
                    // immediately and then updates every 1000 ms.
                    timer!!.schedule(task, 0, 1000)
                }

                override fun onFailure(e: ApiException?) {
                    Log.i("","doEvent: 发送验证码后 失败")
                    // Re-enables sending so the user can retry straight away.
                    isSend = true
                    ToastUtils.getInstance().showShortToast("" + e?.errMsg)
                    binding.sentCode.setText(R.string.login_resend_code)

                }

            })

            // Set right after issuing the request, so further taps are ignored until the failure
            // callback or the end of the countdown sets it back.
            isSend = false
        }


        binding.phoneLogin.setOnClickListener {
            if (!ButtonDelayUtil.isFastClick()) {
                return@setOnClickListener
            }

            var phone = binding.etPhone.text.toString();
            if(!RegularUtils.Number.isValidPhoneNumber(phone)){
                ToastUtils.getInstance().showShortToast("手机号填写异常")
                return@setOnClickListener;
            }

            var code = binding.etCode.text.toString();
            if(code.isEmpty()){
                ToastUtils.getInstance().showShortToast("验证码为空")
                return@setOnClickListener;
            }


            // Without agreement, a dialog that closes only through its own buttons is shown;
            // confirming ticks the box and logs in with the phone and code already read, while
            // cancelling leaves the screen unchanged.
            if (!isAgree) {
                XPopup.Builder(this@LoginActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(LoginAgreeDialog(this@LoginActivity,
                        object : OnDialogClickListener {
                            override fun onConfirm() {
                                isAgree = true;
                                setAgreeUi()

                                login(phone,code)
                            }

                            override fun onCancel() {
                            }
                        }))
                    .show()
                return@setOnClickListener
            }

            login(phone,code)
        }



    }

    override fun observeViewModel() {
    }

    fun login(phone:String,phoneCode:String){
        vm?.login(phone,phoneCode,
            object : ICallback<UserInfoBean> {
                override fun onSuccess(data: UserInfoBean?) {
                    data?.let {
                        UserBiz.saveUserInfo(it);
                    }
                    // If MainActivity already roots a task, closing this screen returns to it;
                    // otherwise MainActivity is started first so the user lands there.
                    if (isActivityRunning(MainActivity::class.java)){
                        finish()
                    }else{
                        var intent = Intent(this@LoginActivity, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.getInstance().showShortToast("登录失败,请重试 " + e?.errMsg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so nothing keeps posting to the handler, which touches the binding,
        // after the screen is gone.
        if (timer != null && task != null) {
            timer!!.cancel()
            task!!.cancel()
            timer = null
            task = null
        }
    }


    /**
     * Called after every change to isAgree so the check image matches it.
     */
    fun setAgreeUi(){
        if(isAgree){
            binding.idIvCheck.setImageResource(R.drawable.ic_sel_agree_act)
        }else{
            binding.idIvCheck.setImageResource(R.drawable.ic_sel_agree_no)
        }
    }

    /**
     * Each keyword span starts where indexOf finds the keyword in the fixed text and covers its 4
     * characters; each span opens NormalWebActivity with its own URL and title extras.
     */
    private fun setAgreementText(){
        val strContent = "同意用户协议和隐私政策"
        val ssbContent = SpannableString(strContent)

        val clickContent1 = "用户协议"
        val keyword1 = ssbContent.indexOf(clickContent1)
        val keywordLength1 = 4
        ssbContent.setSpan(
            null,
            keyword1,
            keyword1 + keywordLength1, 0
        )


        val agreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@LoginActivity, NormalWebActivity::class.java)
                intent.putExtra("nwa_url", APPConstants.URL_USER_AGREEMENT)
                intent.putExtra("nwa_name", "用户协议")
                startActivity(intent)
            }

            // Drops the default link underline and uses a fixed dark colour, so the keywords look
            // like the surrounding text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 去掉下划线
                ds.color = Color.parseColor("#333333") // 设置文本颜色
            }
        }

        ssbContent.setSpan(
            agreementSpan,
            keyword1,
            keyword1 + keywordLength1, 0
        )

        val clickContent2 = "隐私政策"
        val keyword2 = ssbContent.indexOf(clickContent2)
        val keywordLength2 = 4
        ssbContent.setSpan(
            null,
            keyword2,
            keyword2 + keywordLength2, 0
        )


        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(this@LoginActivity, NormalWebActivity::class.java)
                intent.putExtra("nwa_url", APPConstants.URL_PRIVATE_AGREEMENT)
                intent.putExtra("nwa_name", "隐私协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // 去掉下划线
                ds.color = Color.parseColor("#333333") // 设置文本颜色
            }
        }

        ssbContent.setSpan(
            privacySpan,
            keyword2,
            keyword2 + keywordLength2, 0
        )

        binding.idTvAgreement.setText(ssbContent);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // keywords would not respond.
        binding.idTvAgreement.setMovementMethod(LinkMovementMethod.getInstance())
    }


    /**
     * Matches only the base activity of each running task, so an activity sitting above another in
     * its task is not found.
     */
    private fun isActivityRunning(activityClass: Class<*>): Boolean {
        val activityManager =
            getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (task in activityManager.getRunningTasks(Int.MAX_VALUE)) {
            if (task.baseActivity!!.className == activityClass.name) {
                return true
            }
        }
        return false
    }

}
