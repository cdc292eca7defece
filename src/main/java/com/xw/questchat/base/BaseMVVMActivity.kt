/*
 * Base activity that pairs a ViewBinding with a ViewModel resolved from its own type arguments,
 * then runs the subclass hooks in a fixed order. onCreate first resolves the ViewModel, then
 * creates the binding and sets it as the content view. Next it optionally applies the immersive
 * status bar, and last it calls doInit, doEvent and observeViewModel, so the hooks can rely on
 * binding and vm.
 */
package com.xw.questchat.base

import android.graphics.Color
import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate sets it or after onDestroy clears it.
     */
    val binding get() = _binding!!
    protected var vm: VM? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
        _binding = getViewBinding()
        setContentView(binding.root)
        if (isImmersionBarEnabled()) initImmersionBar()
        doInit()
        doEvent()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    abstract fun getViewBinding(): VB

    protected open fun getViewModel(): VM? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Index 1 is the VM argument. This only resolves when the concrete class directly
            // extends BaseMVVMActivity with concrete types; otherwise vm stays null.
            val viewModelClass = type.actualTypeArguments[1]
            return ViewModelProvider(this)[viewModelClass as Class<VM>]
        }
        return null
    }


    abstract fun doInit()

    abstract fun doEvent()

    abstract fun observeViewModel()

    protected open fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true, 0.1f)
            .init()
    }

    protected open fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Returns a configured builder, not a shown popup; callers still add content and show it.
     */
    fun showPopup() = XPopup.Builder(this)
        .hasStatusBar(false)
        .hasShadowBg(true)
        .hasNavigationBar(false)
        .shadowBgColor(Color.parseColor("#cc000000"))
}
