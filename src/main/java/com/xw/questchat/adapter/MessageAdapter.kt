package com.xw.questchat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.xw.questchat.R
import com.xw.questchat.bean.MessageBean
import com.xw.questchat.databinding.ItemMessageBinding

class MessageAdapter : BaseQuickAdapter<MessageBean, MessageAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MessageBean?) {
        holder.binding.apply {
            // Only type 1, the reply, is shown under the app name; every other type, or a null
            // item, is labelled as the user.
            if (item != null && item.type == 1) {//机器人回复
                idTvCon.setText(item.txt)
                idName.setText(context.getString(R.string.app_name))
            } else {
                idTvCon.setText(item?.txt)
                idName.setText("我")
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return VH(ItemMessageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class VH(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)
}
