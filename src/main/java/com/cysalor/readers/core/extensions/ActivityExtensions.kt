/*
 * Activity helpers for window setup: one picks portrait or landscape by whether isTablet() is
 * false, the other lets the window lay out past screen limits.
 */
package com.cysalor.readers.core.extensions

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import com.cysalor.core.extension.isTablet

fun Activity.setReadersScreenOrientation() {
    requestedOrientation =
        if (isTablet().not()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
}

fun Activity.transparentStatusBar() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    );
}
