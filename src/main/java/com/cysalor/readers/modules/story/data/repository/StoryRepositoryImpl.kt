/*
 * Fetches story details for an id from the StoryDetailsDs source and maps the response's data to a
 * StoryDetailsEntity. It also hands attachDomainError a table linking status 404 to NotFound.
 */
package com.cysalor.readers.modules.story.data.repository

import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.readers.core.domain.NotFound
import com.cysalor.readers.modules.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.base.data.source.StoryDetailsDs
import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.story.domain.repository.StoryRepository
import io.reactivex.Single
import javax.inject.Inject

class StoryRepositoryImpl @Inject constructor(private val storyRemoteDs: StoryDetailsDs) :
    StoryRepository {
  
  override fun getStoryDetails(storyId: String): Single<StoryDetailsEntity> {
    return storyRemoteDs.getStoryDetails(storyId)
      .map {
        it.data.toEntity()
      }.attachDomainError(
        mapOf(404 to NotFound)
      )
  }
}
