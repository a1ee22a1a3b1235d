package com.cysalor.core.base.presentation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.cysalor.core.extension.isTablet

/**
 * Base of the dialogs, with the view binding from onBind as content. On a tablet the window takes
 * the size, gravity and background the subclass gives; elsewhere it fills the screen.
 * Subclasses inject themselves.
 */
abstract class CysalorDialogFragment<VB : ViewBinding> : DialogFragment() {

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
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = onBind(inflater, container)
        return binding.root
    }

    /**
     * The window exists once the dialog starts, so its layout is applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(getDialogBackground())
            if (isTablet()) {
                setLayout(getDialogWidth(), getDialogHeight())
                setGravity(getDialogGravity())
            } else {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    open fun isTablet(): Boolean = requireContext().isTablet()

    open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogBackground(): Drawable = ColorDrawable(Color.TRANSPARENT)

    open fun getDialogGravity(): Int = Gravity.BOTTOM
}
