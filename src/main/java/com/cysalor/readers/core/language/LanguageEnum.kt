/*
 * Supported languages, each pairing its language code with a display-name string resource.
 */
package com.cysalor.readers.core.language

import androidx.annotation.StringRes
import com.cysalor.readers.R

enum class LanguageEnum(val code: String, @StringRes val res: Int) {
    ENGLISH("en", R.string.english),
    ARABIC("ar", R.string.arabic)
}
