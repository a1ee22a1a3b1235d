/*
 * Fetches the home data as a Single by passing the page flag straight to the repository.
 */
package com.cysalor.readers.modules.home.domain.interactor

import com.cysalor.readers.modules.home.di.HomeScope
import com.cysalor.readers.modules.home.domain.entity.HomeEntity
import com.cysalor.readers.modules.home.domain.repository.HomeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

@HomeScope
class GetHomeUseCase @Inject constructor(private val repository: HomeRepository) :
    SingleUseCase<Boolean, HomeEntity>() {
    /**
     * Adds no logic of its own; the Boolean parameter type of SingleUseCase is the first-page
     * flag.
     */
    override fun build(isFirstPage: Boolean): Single<HomeEntity> {
        return repository.getHome(isFirstPage)
    }
}
