/*
 * Use case that takes no input and, when build is invoked, returns the stored language as a Single
 * from LanguageRepository.getLanguageField; LanguageViewModel calls build(Unit) directly.
 */
package com.cysalor.readers.modules.base.language.domain.interactor

import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.language.domain.repository.LanguageRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetLanguageUseCase @Inject constructor(private val repository: LanguageRepository) :
    SingleUseCase<Unit, LanguageEnum>() {

    override fun build(params: Unit): Single<LanguageEnum> {
        return repository.getLanguageField()
    }
}
