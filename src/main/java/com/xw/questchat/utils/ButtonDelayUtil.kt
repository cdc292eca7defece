/*
 * Throttles repeated clicks by comparing the current time with one shared last-accepted time. A
 * check returns true, and records the new time, only when the gap reaches its threshold.
 */
package com.xw.questchat.utils

object ButtonDelayUtil {
    /**
     * Shared by all three checks, so a click accepted by one starts the window for the others;
     * starting at 0 lets the first check pass.
     */
    private var lastClickTime: Long = 0

    /** 快速点击指定毫秒级 */
    private const val MIN_CLICK_DELAY_TIME = 300

    /**
     * 是否是快速点击
     * 300毫秒
     * return false为快速点击
     */
    @Synchronized
    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isFastClick = currentTime - lastClickTime < MIN_CLICK_DELAY_TIME
        // A rejected click leaves lastClickTime unchanged. If a click is accepted at 1000 ms,
        // calls at 1200 and 1290 both fail and a call at 1300 passes.
        if (isFastClick) {
            return false
        } else {
            lastClickTime = currentTime
            return true
        }
    }

    /**
     * 是否是快速点击
     * 1000毫秒
     * return false为快速点击
     */
    @Synchronized
    fun isOneClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        val isFastClick = currentTime - lastClickTime < 1000

        if (isFastClick) {
            return false
        } else {
            lastClickTime = currentTime
            return true
        }
    }

    /**
     * 是否是快速点击
     * 指定动态毫秒级, 例如: 需要延迟时, 就传指定毫秒的就可以,
     * return false为快速点击
     */
    @Synchronized
    fun isFastClick(customTime: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        // A customTime of zero or less lets every call pass as long as the clock does not go back.
        val isFastClick = currentTime - lastClickTime < customTime
        if (isFastClick) {
            return false
        } else {
            lastClickTime = currentTime
            return true
        }
    }
}
