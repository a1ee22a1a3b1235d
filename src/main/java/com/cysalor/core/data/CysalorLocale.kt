package com.cysalor.core.data

import java.util.Locale

/**
 * Holds the app language chosen by the user. It becomes the JVM default locale, and each
 * CysalorActivity applies it to its own context when it is attached.
 */
object CysalorLocale {

    /**
     * Null until a language is set, in which case contexts keep the system language.
     */
    var locale: Locale? = null
        private set

    /**
     * A null code leaves the current language as it is.
     */
    fun setLocale(languageCode: String?) {
        languageCode ?: return
        val newLocale = Locale(languageCode)
        Locale.setDefault(newLocale)
        locale = newLocale
    }
}
