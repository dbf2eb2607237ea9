package com.sw.basiclib.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.sw.basiclib.base.BaseActivity
import java.lang.reflect.ParameterizedType

/**
 * BaseActivity whose layout is bound to [binding]; [viewModel] is the type given as the second
 * type argument, kept by this screen's ViewModelProvider.
 */
abstract class BaseMvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: B

    lateinit var viewModel: VM

    override fun initContentView() {
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[typeArgument<VM>(this, 1)]
    }
}

/** The class given as type argument [index] of [owner]'s direct superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, index: Int): Class<T> =
    (owner.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index] as Class<T>
