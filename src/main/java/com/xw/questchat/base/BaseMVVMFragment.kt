/*
 * Fragment counterpart of the activity base. The ViewModel is resolved in onCreate, and the
 * binding is created in onCreateView and released in onDestroyView. The hooks doInit, doEvent and
 * observeViewModel run from onViewCreated, so they run again each time the view is recreated.
 */
package com.xw.questchat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    private var _binding: VB? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws.
     */
    protected val binding get() = _binding!!
    protected var vm: VM? = null

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected open fun getViewModel(): VM? {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val viewModelClass = type.actualTypeArguments[1]
            // ViewModelProvider(this) scopes the model to this fragment, so it outlives view
            // recreation and is not shared with the host activity.
            return ViewModelProvider(this)[viewModelClass as Class<VM>]
        }
        return null
    }

    abstract fun doInit()
    abstract fun doEvent()
    abstract fun observeViewModel()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInit()
        doEvent()
        observeViewModel()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
