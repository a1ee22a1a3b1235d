/*
 * Declares the data source both use cases call, with each lookup keyed by a String and returning a
 * Single.
 */
package com.cysalor.readers.modules.contributor.domain.repository

import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.contributor.domain.entity.ContributorEntity
import io.reactivex.Single

interface ContributersRepository {
    fun getContributer(id: String): Single<ContributorEntity>

    fun getStoryDetails(storyId: String): Single<StoryDetailsEntity>
}
