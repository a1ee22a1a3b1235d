/*
 * Use case that takes a language code string and returns the repository's Single<Boolean> from
 * saveLanguage; LanguageViewModel passes LanguageEnum.code as the parameter.
 */
package com.cysalor.readers.modules.base.language.domain.interactor

import com.cysalor.readers.modules.base.language.domain.repository.LanguageRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class SaveLanguageUseCase @Inject constructor(private val repository: LanguageRepository) :
    SingleUseCase<String, Boolean>() {

    override fun build(params: String): Single<Boolean> {
        return repository.saveLanguage(params)
    }
}
