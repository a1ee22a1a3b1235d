/*
 * Loads the paged home feed in the user's language and the details of one story, maps each
 * response to a domain entity and attaches domain errors. getHome reads the language first and
 * falls back to English when that lookup fails. It then asks HomeDs for the page at the shared
 * offset field. That field is the only state, and it lasts as long as the HomeScope instance.
 */
package com.cysalor.readers.modules.home.data.repository

import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.readers.core.domain.NotFound
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.base.data.source.StoryDetailsDs
import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase
import com.cysalor.readers.modules.home.data.model.mappers.toEntity
import com.cysalor.readers.modules.home.data.source.HomeDs
import com.cysalor.readers.modules.home.di.HomeScope
import com.cysalor.readers.modules.home.domain.entity.HomeEntity
import com.cysalor.readers.modules.home.domain.repository.HomeRepository
import io.reactivex.Single
import javax.inject.Inject

@HomeScope
class HomeRepositoryImpl @Inject constructor(
    private val homeRemoteDs: HomeDs,
    private val storyDetailsDs: StoryDetailsDs,
    private val getLanguageUseCase: GetLanguageUseCase

) :
    HomeRepository {

    /**
     * Page index sent to HomeDs: reset to 0 for a first page, then 1, 2 and so on for each later
     * page that is requested.
     */
    private var offset = 0

    override fun getHome(isFirstPage: Boolean): Single<HomeEntity> {
        return getLanguageUseCase.build(Unit)
            .onErrorReturn { LanguageEnum.ENGLISH }
            .flatMap {
            // The offset changes only when the language Single emits, so each subscription to a
            // returned Single moves to the next page. A next page that fails steps back, so the
            // next request asks for it again.
            if (isFirstPage) {
                offset = 0
            } else {
                offset++
            }
            homeRemoteDs.getHome(offset, it.code).doOnError { _ -> if (!isFirstPage) offset-- }
        }.map {
            it.data.toEntity()
        }.attachDomainError()
    }

    override fun getStoryDetails(storyId: String): Single<StoryDetailsEntity> {
        return storyDetailsDs.getStoryDetails(storyId).map {
            it.data.toEntity()
        }.attachDomainError(mapOf(404 to NotFound))
    }
}
