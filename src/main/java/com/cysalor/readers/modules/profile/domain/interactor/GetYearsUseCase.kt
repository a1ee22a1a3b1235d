/*
 * Exposes ProfileRepository.getYears as an input-free use case returning a list of years.
 */
package com.cysalor.readers.modules.profile.domain.interactor

import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Unit

/**
 * Carries no scope annotation, so Dagger builds a new instance for each injection.
 */
class GetYearsUseCase @Inject constructor
(
    private val repository: ProfileRepository
) : SingleUseCase<Unit, List<Int>>() {

    override fun build(params: Unit): Single<List<Int>> {
        return repository.getYears()
    }
}
