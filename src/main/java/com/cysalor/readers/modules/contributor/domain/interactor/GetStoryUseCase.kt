/*
 * Exposes story-detail loading as a SingleUseCase that takes a String story id and yields a
 * StoryDetailsEntity.
 */
package com.cysalor.readers.modules.contributor.domain.interactor

import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.contributor.domain.repository.ContributersRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetStoryUseCase @Inject constructor(private val repository: ContributersRepository) : SingleUseCase<String, StoryDetailsEntity>() {

    /**
     * Hands the id straight to the repository, so any filtering or error mapping must happen in
     * the repository or in SingleUseCase.
     */
    override fun build(params: String): Single<StoryDetailsEntity> {
        return repository.getStoryDetails(params)
    }

}
