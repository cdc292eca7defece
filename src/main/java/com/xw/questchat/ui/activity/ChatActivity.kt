/*
 * Runs one chat conversation. sendQuest asks the view model to create a task for a question, and
 * pollAnswer then asks for that task's answer once per second until a reply with status 2 arrives.
 * The list field holds every message shown, and the adapter is told of each change with
 * notifyDataSetChanged. The isSend flag is shared by the send button, the intent path and both
 * callbacks: it goes false once a question is sent and back to true on an answer or a failure, so
 * only one question is pending at a time.
 */
package com.xw.questchat.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gyf.immersionbar.ImmersionBar
import com.zenvira.taglibrary.ToastUtils
import com.xw.questchat.R
import com.xw.questchat.adapter.MessageAdapter
import com.xw.questchat.base.BaseMVVMActivity
import com.xw.questchat.base.BaseViewModel
import com.xw.questchat.bean.MessageBean
import com.xw.questchat.bean.TaskBean
import com.xw.questchat.bean.WriteBean
import com.xw.questchat.databinding.ActChatBinding
import com.xw.questchat.net.ICallback
import com.xw.questchat.net.error.ApiException
import com.xw.questchat.utils.web.KeyboardWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatActivity : BaseMVVMActivity<ActChatBinding, BaseViewModel>() {
    //发送标识
    var isSend = true
    //消息缓存集合
    val list = mutableListOf<MessageBean>()
    val mAdapter: MessageAdapter by lazy { MessageAdapter() }
    override fun getViewBinding(): ActChatBinding {
        return ActChatBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        //沉浸式状态栏
        ImmersionBar.with(this, false).titleBar(binding.toolbar).init()
        //返回键
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        //获取输入发key后，输入框高度
        KeyboardWatcher.with(this)
            .setListener(object : KeyboardWatcher.SoftKeyboardStateListener{
                override fun onSoftKeyboardOpened(keyboardHeight: Int) {
                    //获取键盘弹出的时候，软键盘高度，赋值给底部输入框
                    val params = binding.idBottomLl.layoutParams
                    // Giving the bottom container the keyboard's height pushes the input row above
                    // the keyboard instead of letting it be covered.
                    params.height = keyboardHeight
                    binding.idBottomLl.layoutParams = params
                }

                override fun onSoftKeyboardClosed() {
                    //键盘收起，底部高度赋值为0
                    val params = binding.idBottomLl.layoutParams
                    params.height = 0
                    binding.idBottomLl.layoutParams =params
                }
            })

        //列表数据管理器
        // 防止闪烁效果
        (binding.idRvChat.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // With no animator, notifyDataSetChanged redraws the rows without change animations.
        binding.idRvChat.itemAnimator = null
        val manager = LinearLayoutManager(this)
        //列表从底部开始堆叠
        manager.stackFromEnd = true
        binding.idRvChat.layoutManager = manager
        //设置适配器
        binding.idRvChat.adapter = mAdapter
        mAdapter.submitList(list)

        //判断首页中是否传递了问题，有则直接发送
        val quest = intent.getStringExtra("quest")
        // A question passed in as the "quest" extra follows the same steps as a typed one. It is
        // sent and shown at once, so the user does not need to tap send.
        if (!quest.isNullOrEmpty()){//只需要判断不为空即可
            //添加到集合中
            sendQuest(quest)
            list.add(MessageBean(2, quest))
            //数据更新
            mAdapter.notifyDataSetChanged()
            //重置发送标记
            isSend = false
            // Scrolls to the last index. For example, with three messages in the list this is
            // position 2, which is the newest message.
            binding.idRvChat.scrollToPosition(list.size-1)
        }
    }

    override fun doEvent() {
        //点击发送
        binding.idIvSend.setOnClickListener {
            // Refuses a second question while a reply is still pending, so two polling loops never
            // run at the same time.
            if (!isSend){
                ToastUtils.getInstance().showShortToast("正在回复，请稍后")
                return@setOnClickListener
            }
            //获取问题
            val s = binding.idEtContent.text.toString()
            if (s.isEmpty()){
                ToastUtils.getInstance().showShortToast("请输入问题")
                return@setOnClickListener
            }

            //发送
            sendQuest(s)
            //添加到集合中
            list.add(MessageBean(2, s))
            //数据更新
            mAdapter.notifyDataSetChanged()
            //重置发送标记
            isSend = false
            binding.idRvChat.scrollToPosition(list.size-1)
            // The box is cleared only after the question has been stored in the list, so its text
            // is not lost.
            binding.idEtContent.setText("")
        }

    }

    override fun observeViewModel() {
    }

    //发送问题
    private fun sendQuest(quest: String) {
        // The stop icon stays until a reply with status 2 arrives, or a request fails, and sets it
        // back to the send icon.
        binding.idIvSend.background=getDrawable(R.drawable.icon_stop_btn)
        // The task reply carries the question and task_id that pollAnswer needs to fetch the
        // answer.
        vm?.handTask(quest,object : ICallback<TaskBean>{
            override fun onSuccess(data: TaskBean?) {
                if (data!=null){
                   //获取回复答案
                    pollAnswer(data.question,data.task_id)
                }
            }
            override fun onFailure(e: ApiException) {
                binding.idIvSend.background=getDrawable(R.drawable.icon_send_btn_false)
                isSend = true
                ToastUtils.getInstance().showShortToast(e.errMsg)
            }
        })

    }

    //循环获取结果
    fun pollAnswer(quest: String,taskId:String) {
        // Runs in lifecycleScope, so a pending delay is cancelled when the activity is destroyed
        // and no further poll is started after that.
        lifecycleScope.launch {
            //延迟1秒后再查询结果
            delay(1000)
            vm?.handWrite(quest, taskId,object : ICallback<WriteBean>{
                override fun onSuccess(data: WriteBean?) {
                    // Status 2 is the only case that ends the loop with an answer; any other
                    // status keeps polling.
                    if (data!=null&&data.status==2){
                        //回复成功后，设置旗帜
                        //发送成功后，按钮变为默认
                        binding.idIvSend.background=getDrawable(R.drawable.icon_send_btn_false)
                        //添加到集合中
                        list.add(MessageBean(1, data.answer))
                        //数据更新
                        mAdapter.notifyDataSetChanged()
                        //重置发送标记
                        isSend = true
                        // Runs after the answer is added, so the new reply is scrolled into view.
                        binding.idRvChat.scrollToPosition(list.size-1)
                    }else{
                        // If data is null or status is not 2, this polls again, waiting one second
                        // first each round. onFailure ends the loop and resets the button.
                        pollAnswer(quest,taskId)
                    }
                }

                override fun onFailure(e: ApiException) {
                    binding.idIvSend.background=getDrawable(R.drawable.icon_send_btn_false)
                    isSend = true
                    ToastUtils.getInstance().showShortToast(e.errMsg)
                }
            })
        }

    }
}
