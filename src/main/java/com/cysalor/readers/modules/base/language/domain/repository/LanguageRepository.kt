/*
 * Domain contract for reading the current language and saving a language code, both as RxJava
 * Singles.
 */
package com.cysalor.readers.modules.base.language.domain.repository

import com.cysalor.readers.core.language.LanguageEnum
import io.reactivex.Single

interface LanguageRepository {

    fun getLanguageField(): Single<LanguageEnum>
    fun saveLanguage(code: String): Single<Boolean>
}
