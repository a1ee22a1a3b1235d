/*
 * Helpers that act directly on the receiver view: sizing text from dimension resources, clipping
 * to rounded corners from a layout attribute, wrapping clicks in OnSingleClickListener, adjusting
 * margins and setting an end drawable. They keep no shared state, so each call stands alone.
 */
package com.cysalor.readers.core.extensions

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import com.cysalor.readers.core.presentation.OnSingleClickListener

fun TextView.setTextSizeRes(@DimenRes res: Int) {
    // getDimension already returns pixels, so the PX unit stops a second scaling by density.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(res))
}

@BindingAdapter("roundOutlineRadius")
fun View.setRoundOutlineRadiusBinding(roundOutlineRadius: Float) {
    // The outline is rebuilt from the view's current width and height, so the rounding follows
    // resizes.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            if (outline != null) {
                outline.setRoundRect(0, 0, view.width, view.height, roundOutlineRadius)
            }
        }
    }
    clipToOutline = true
}

fun View.onSingleClick(action: (() -> Unit)?) {
    val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            action?.invoke()
        }
    }
    this.setOnClickListener(clickListener)
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Views whose layout params have no margins are left unchanged.
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        requestLayout()
    }
}

fun TextView.setDrawableEnd(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}
