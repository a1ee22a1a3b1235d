package com.cysalor.core.extension

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

/**
 * Applies the language to this context's resources and to the JVM default locale, and returns a
 * context built with the new configuration. Setting the locale also sets the layout direction,
 * so Arabic lays out right to left.
 */
fun Context.changeLanguage(lang: String): Context {
    val locale = Locale(lang)
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(configuration, resources.displayMetrics)
    return createConfigurationContext(configuration)
}

/**
 * A screen whose smallest side is at least 600dp counts as a tablet.
 */
fun Context.isTablet(): Boolean =
    resources.configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP

fun Context.getColorRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getResColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getResDimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/**
 * A colour resource gives a ColorDrawable of that colour.
 */
fun Context.getResDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

@JvmName("getResDrawableOf")
fun getResDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    context.getResDrawable(drawableRes)

fun Context.getFont(@FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(this, fontRes)

private const val TABLET_SMALLEST_WIDTH_DP = 600
