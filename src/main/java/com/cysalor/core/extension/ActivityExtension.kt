package com.cysalor.core.extension

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus ?: View(this)
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Width of the display in pixels, in the current orientation.
 */
fun Activity.screenWidth(): Int = displayMetrics().widthPixels

/**
 * Height of the display in pixels, in the current orientation.
 */
fun Activity.screenHeight(): Int = displayMetrics().heightPixels

private fun Activity.displayMetrics(): DisplayMetrics {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}
