/*
 * Repository behind ContributersRepository for one contributor's stories and for one story's
 * details. Each method fetches from its data source, maps the nested data payload to a domain
 * entity and then calls attachDomainError. The contributor lookup first resolves the user's
 * language, then fetches, so the language call always runs before the network request.
 */
package com.cysalor.readers.modules.contributor.data.repository

import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.readers.core.domain.NotFound
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.base.data.source.StoryDetailsDs
import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase
import com.cysalor.readers.modules.contributor.data.model.mappers.toEntity
import com.cysalor.readers.modules.contributor.data.source.ContributorDs
import com.cysalor.readers.modules.contributor.domain.entity.ContributorEntity
import com.cysalor.readers.modules.contributor.domain.repository.ContributersRepository
import io.reactivex.Single
import javax.inject.Inject

class ContributorsRepositoryImpl@Inject constructor
    (
    private val contributerDs: ContributorDs,
    private val storyDetailsDs: StoryDetailsDs,
    private val getLanguageUseCase: GetLanguageUseCase
) : ContributersRepository {

    companion object {
        /**
         * Every contributor request starts at the first page, so only one page is ever asked for.
         */
        private const val OFFSET: Int = 0
    }

    // Paired with status 404 in getContributer's error map.
    object EmptyContributor : DomainException("Empty Contributor")
    override fun getContributer(
        id: String
    ): Single<ContributorEntity> {
       /**
        * If the language lookup fails, ENGLISH is used instead, so a language error never stops
        * the contributor request; the chosen language's code is sent as the request's language.
        */
       return  getLanguageUseCase.build(Unit)
            .onErrorReturn { LanguageEnum.ENGLISH }
            .flatMap { contributerDs.getContributer(OFFSET, language = it.code, id) }
            .map { data -> data.data.toEntity() }
            .attachDomainError( mapOf(404 to EmptyContributor))
    }

    // Fetches one story's details by id; its error map pairs status 404 with the shared NotFound
    // instead of EmptyContributor.
    override fun getStoryDetails(storyId: String): Single<StoryDetailsEntity> {
        return storyDetailsDs.getStoryDetails(storyId)
            .map { data -> data.data.toEntity() }
            .attachDomainError(
                mapOf(404 to NotFound)

            )
    }

}
