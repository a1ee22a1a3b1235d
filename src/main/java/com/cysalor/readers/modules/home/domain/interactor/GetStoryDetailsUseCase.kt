/*
 * Fetches one story's details as a Single, forwarding the string parameter to the repository
 * unchanged.
 */
package com.cysalor.readers.modules.home.domain.interactor

import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.home.di.HomeScope
import com.cysalor.readers.modules.home.domain.repository.HomeRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

@HomeScope
class GetStoryDetailsUseCase @Inject constructor(private val repository: HomeRepository) :
    SingleUseCase<String, StoryDetailsEntity>() {
    /**
     * params is the story id; no check is made here, so an empty id reaches the repository as is.
     */
    override fun build(params: String): Single<StoryDetailsEntity> {
        return repository.getStoryDetails(params)
    }
}
