/*
 * Shows toasts through one process-wide instance that init builds; getInstance throws
 * IllegalStateException if init has not run. Each show method reads the weakly held application
 * context and does nothing once that context has been collected.
 */
package com.zenvira.taglibrary

import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference

class ToastUtils private constructor(context: Context) {

    private val contextRef: WeakReference<Context> = WeakReference(context.applicationContext)
    private val context: Context?
        get() = contextRef.get()

    companion object {
        // Volatile, together with the double-checked lock in init, gives one instance across
        // threads. Repeat init calls are ignored.
        @Volatile
        private var instance: ToastUtils? = null

        fun init(context: Context) {
            if (instance == null) {
                synchronized(ToastUtils::class) {
                    if (instance == null) {
                        instance = ToastUtils(context.applicationContext)
                    }
                }
            }
        }

        fun getInstance(): ToastUtils {
            return instance ?: throw IllegalStateException("ToastUtils must be initialized first")
        }
    }

    fun showShortToast(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showLongToast(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The gravity is applied with zero x and y offsets.
     */
    fun showToastWithGravity(message: String, gravity: Int) {
        context?.let {
            val toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }
    }

    /**
     * duration is passed straight to Toast.makeText, which expects LENGTH_SHORT or LENGTH_LONG.
     */
    fun showCustomDurationToast(message: String, duration: Int) {
        context?.let {
            Toast.makeText(it, message, duration).show()
        }
    }
}
