/*
 * Runs a 60-second reading countdown before account cancellation can be confirmed. doInit starts a
 * Timer that posts a message to timerHandler once per second, beginning at once. The handler runs
 * on the main looper, so it can relabel the confirm button and count timerNumber down safely. When
 * the count reaches zero, it cancels the timer and sets isSuccess, which the confirm click checks
 * before it shows a toast and finishes.
 */
package com.xw.questchat.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.gyf.immersionbar.ImmersionBar
import com.zenvira.taglibrary.ToastUtils
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.databinding.ActZxzhBinding
import java.util.Timer
import java.util.TimerTask

class ZSZHActivity : BaseMVVMActivity<ActZxzhBinding, BaseViewModel>() {

    val time = 60

    var isSuccess = false

    private var timer: Timer? = null
    private var task: TimerTask? = null
    /**
     * Remaining time in milliseconds: 60 * 1000L = 60000.
     */
    private var timerNumber: Long = time*1000L

    override fun getViewBinding(): ActZxzhBinding = ActZxzhBinding.inflate(layoutInflater)

    override fun observeViewModel() {
    }

    override fun doInit() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.init()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }


        // Resets the count to 60000 each time doInit runs.
        timerNumber = (time*1000).toLong()
        // 每隔1秒钟扣减数值
        // 创建一个定时器
        if (timer == null) timer = Timer()
        if (task == null) {
            task = object : TimerTask() {
                override fun run() {
                    // The task runs on the Timer's own thread, so it only posts a message and
                    // leaves all view work to the handler.
                    timerHandler.sendEmptyMessage(0)
                }
            }
        }
        // Delay 0 and period 1000 give 61 ticks. The first shows 60, the sixtieth shows 1, and the
        // sixty-first, at about 60 s, finds the count at 0 and enables confirmation.
        timer!!.schedule(task, 0, 1000)
    }

    override fun doEvent() {
        binding.idTvC.setOnClickListener {
            finish()
        }

        binding.idTvS.setOnClickListener {
            // Taps before the countdown ends are ignored.
            if(isSuccess) {
                ToastUtils.getInstance().showShortToast("账户注销已提交")
                finish()
            }
        }
    }

    // 创建一个Handler对象，用于接收消息并更新UI界面
    @SuppressLint("HandlerLeak")
    var timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            super.handleMessage(msg)

            // 检测是否倒计时结束
            if (timerNumber <= 0) {
                // 停止定时器
                if (timer != null && task != null) {
                    // Nulling both fields means any message still queued finds them null and only
                    // sets the label again.
                    timer!!.cancel()
                    task!!.cancel()
                    timer = null
                    task = null
                }
                binding.idTvS.text = "确定"
                isSuccess = true
            } else {
                // Whole seconds left: at 45000 ms this gives 45, and then the count drops to
                // 44000.
                val number = (timerNumber / 1000).toInt()
                // 更新UI界面
                runOnUiThread {
                    binding.idTvS.text = "请仔细阅读说明（$number）"
                }
                // 将秒数减1
                timerNumber -= 1000
            }
        }
    }



    // 在Activity销毁时，停止定时器
    override fun onDestroy() {
        super.onDestroy()
        if(timer != null) {
            timer?.cancel();
        }
    }
}
