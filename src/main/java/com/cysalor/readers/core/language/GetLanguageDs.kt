/*
 * Reads and stores the app language in SharedPreferences under the LANGUAGE key. A read prefers
 * the stored code, else the system language, and maps the result to a LanguageEnum.
 */
package com.cysalor.readers.core.language

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLanguageDs @Inject constructor(
    private val sharedPref: SharedPreferences
) {


    fun getLanguageField(): LanguageEnum {
        val languageDefaultValue =
            sharedPref.getString(
                LANGUAGE,
                null
            ) ?: getDefaultLanguage()

        // Any code other than "ar", including an unexpected stored one, yields ENGLISH.
        return languageDefaultValue.getLanguage()
    }

    fun saveLanguageField(
        lang: String
    ): Single<Boolean> {
        // Nothing is written until the Single is subscribed; apply() writes to disk
        // asynchronously, so the emitted true does not confirm persistence.
        return Single.fromCallable {
            return@fromCallable sharedPref.run {
                edit().run {
                    putString(
                        LANGUAGE,
                        lang
                    )
                    apply()
                    return@run true
                }
            }
        }
    }

    companion object {
        private const val LANGUAGE = "LANGUAGE"
    }


    private fun getDefaultLanguage(): String {
        // Get the current system language/local
        val systemLocal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // locales[0] is the highest-priority system locale on N and later.
            Resources.getSystem().configuration.locales[0].language
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.language
        }

        // Fall back to English when the system language is not supported
        val locale = if (systemLocal == LanguageEnum.ARABIC.code) systemLocal else LanguageEnum.ENGLISH.code


        return locale
    }
}
