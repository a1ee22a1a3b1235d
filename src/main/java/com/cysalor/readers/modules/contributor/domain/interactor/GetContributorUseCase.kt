/*
 * Exposes the contributor lookup as a SingleUseCase that takes a String id and yields a
 * ContributorEntity.
 */
package com.cysalor.readers.modules.contributor.domain.interactor

import com.cysalor.readers.modules.contributor.domain.entity.ContributorEntity
import com.cysalor.readers.modules.contributor.domain.repository.ContributersRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

class GetContributorUseCase @Inject constructor(private val repository: ContributersRepository) : SingleUseCase<String, ContributorEntity>() {

    /**
     * Adds no mapping or error handling, so whatever Single the repository gives back is returned
     * as is.
     */
    override fun build(id: String): Single<ContributorEntity> {
        return repository.getContributer(id)
    }
}
