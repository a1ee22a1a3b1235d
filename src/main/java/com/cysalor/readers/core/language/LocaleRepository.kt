/*
 * Language helpers usable without injection: reading the cached language and switching the
 * reader's locale.
 */
package com.cysalor.readers.core.language

import android.content.Context
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.core.di.AppModule
import com.cysalor.readers.core.di.AppModule_ProvideSharedPreferenceFactory

object LocaleRepository {

    fun getLanguageFromCache(application: CysalorApplication, context: Context): LanguageEnum {

        // The module's generated provider is called directly to build SharedPreferences, because
        // this object sits outside injection.
        val sp = AppModule_ProvideSharedPreferenceFactory.provideSharedPreference(AppModule(), context)
        return GetLanguageDs(sp).getLanguageField()


    }

    fun changeReaderLanguage(context: Context, languageIdentifier: String): Context {
        // The language is set on CysalorLocale, and the returned context also carries it.
        CysalorLocale.setLocale(languageIdentifier)
        return context.changeLanguage(languageIdentifier)
    }
}
