/*
 * Number helpers for digit display in a given locale and single-character digit checks.
 */
package com.cysalor.readers.core.extensions

import java.util.Locale
import kotlin.text.toIntOrNull

fun Int.toLang(languageCode: String): String {
    return try {
        val nf = java.text.NumberFormat.getInstance(Locale(languageCode))
        var result = ""
        // Each digit is formatted on its own, so 12 becomes format(1) then format(2); a '-' fails
        // toInt and falls back to plain toString().
        this.toString().forEach { char -> result += nf.format(char.toString().toInt()) }
        result
    } catch (e: Exception) {
        this.toString()
    }

}

fun Char.isValidNumber(): Boolean {
    return this.toString().toIntOrNull() != null
}
