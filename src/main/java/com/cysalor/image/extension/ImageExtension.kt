package com.cysalor.image.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads a remote URL or a local file path into this view. A null source clears the view.
 */
fun ImageView.loadImage(src: String?) {
    Glide.with(this)
        .load(src)
        .into(this)
}

fun ImageView.loadImage(@DrawableRes drawableRes: Int) {
    Glide.with(this)
        .load(drawableRes)
        .into(this)
}
