package com.xw.questchat.utils.web

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches an activity's window for the soft keyboard: it reports the keyboard's height when it
 * opens, and its closing.
 */
class KeyboardWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private val content: View = activity.findViewById<View>(android.R.id.content)
    private var listener: SoftKeyboardStateListener? = null
    private var opened = false

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setListener(listener: SoftKeyboardStateListener): KeyboardWatcher {
        this.listener = listener
        return this
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val screen = content.rootView.height
        val hidden = screen - visible.bottom
        // More than a fifth of the window covered: the keyboard is up.
        if (!opened && hidden > screen / 5) {
            opened = true
            listener?.onSoftKeyboardOpened(hidden)
        } else if (opened && hidden <= screen / 5) {
            opened = false
            listener?.onSoftKeyboardClosed()
        }
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    companion object {
        fun with(activity: Activity) = KeyboardWatcher(activity)
    }
}
