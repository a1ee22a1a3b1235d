/*
 * Implements LanguageRepository by delegating to GetLanguageDs. Saving passes the code straight
 * through, while reading wraps the synchronous getLanguageField call in Single.fromCallable, so it
 * runs only on subscription and its exceptions reach the subscriber as errors.
 */
package com.cysalor.readers.modules.base.language.data.repository

import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.language.domain.repository.LanguageRepository
import io.reactivex.Single
import javax.inject.Inject

class LanguageRepositoryImpl @Inject constructor(private val getLanguageDs: GetLanguageDs) :
    LanguageRepository {

    override fun saveLanguage(code: String): Single<Boolean> {
        return getLanguageDs.saveLanguageField(code)
    }

    override fun getLanguageField(): Single<LanguageEnum> {
        return Single.fromCallable { getLanguageDs.getLanguageField() }
    }
}
