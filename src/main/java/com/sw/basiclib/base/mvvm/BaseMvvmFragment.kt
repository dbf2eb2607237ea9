/*
 * The binding is created in onCreateView and the view model in onViewCreated, so the subclass
 * hooks can use both. Neither may be read before those steps.
 */
package com.sw.basiclib.base.mvvm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.event.base.EventBusHelper

/**
 * Fragment template with a bound layout and a view model of the second type argument. Once the
 * view exists it runs initIntentData, initData, initView, initListener and initResponseListener;
 * every onResume runs initResume.
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: B

    lateinit var viewModel: VM

    /**
     * Holds the host context from onAttach on.
     */
    protected lateinit var actContext: Context

    abstract fun getLayout(): Int

    abstract fun initIntentData()

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    abstract fun initResume()

    open fun initResponseListener() {}

    /** True subscribes the fragment to EventBus while its view exists. */
    open fun useEventBus(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        // Ties LiveData observers in the layout to the view, so they stop when the view is
        // destroyed rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the scope, so a recreated view gets the same view model. typeArgument
        // reads the direct superclass, so a subclass must extend this class directly with concrete
        // type arguments.
        viewModel = ViewModelProvider(this)[typeArgument<VM>(this, 1)]
        // Registration matches the view's lifetime: onDestroyView undoes it.
        if (useEventBus()) EventBusHelper.register(this)
        initIntentData()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    override fun onResume() {
        super.onResume()
        initResume()
    }

    override fun onDestroyView() {
        if (useEventBus()) EventBusHelper.unregister(this)
        super.onDestroyView()
    }

    fun startActivity(cls: Class<*>) {
        // requireContext throws if the fragment is not attached.
        startActivity(Intent(requireContext(), cls))
    }
}
