package com.cysalor.core.base.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerFragment

/**
 * Base of the fragments: injected on attach, with the view binding from onBind as its view.
 */
abstract class CysalorFragment<VB : ViewBinding> : DaggerFragment() {

    /**
     * Set in onCreateView, so it can be used from onViewCreated on.
     */
    protected lateinit var binding: VB
        private set

    abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = onBind(inflater, container)
        return binding.root
    }
}
