package com.cysalor.core.extension

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes

/**
 * Shown views are VISIBLE, hidden ones GONE, so they take no space.
 */
fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * With changeAlpha, a disabled view is drawn half transparent and an enabled one opaque.
 */
fun View.setEnable(enable: Boolean, changeAlpha: Boolean = false) {
    isEnabled = enable
    if (changeAlpha) alpha = if (enable) ENABLED_ALPHA else DISABLED_ALPHA
}

fun View.enable(enable: Boolean) {
    setEnable(enable)
}

/**
 * A disabled view receives no touch or click events.
 */
fun View.disable(changeAlpha: Boolean) {
    setEnable(false, changeAlpha)
}

fun View.setMarginTop(px: Int) {
    // Views whose layout params carry no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = px
    layoutParams = params
}

/**
 * Passes the whole text on every change.
 */
fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            action(s?.toString().orEmpty())
        }

        override fun afterTextChanged(s: Editable?) = Unit
    })
}

/**
 * Inflates the layout with root's layout params but without attaching it to root.
 */
fun getInflatedView(context: Context, @LayoutRes layoutRes: Int, root: ViewGroup?): View =
    LayoutInflater.from(context).inflate(layoutRes, root, false)

private const val ENABLED_ALPHA = 1f
private const val DISABLED_ALPHA = 0.5f
