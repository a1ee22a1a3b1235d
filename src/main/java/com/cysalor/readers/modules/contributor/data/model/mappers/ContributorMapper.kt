/*
 * Turns a contributor's network payload into its domain entity by converting each story with the
 * shared story mapper, keeping their order.
 */
package com.cysalor.readers.modules.contributor.data.model.mappers

import com.cysalor.readers.modules.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.contributor.data.model.ContributorData
import com.cysalor.readers.modules.contributor.domain.entity.ContributorEntity

// Map DTO (ContributorData) to Domain Entity
fun ContributorData.toEntity(): ContributorEntity {
    // An empty story list gives an entity with no stories, not an error.
    val storyEntities = stories.map { it.toEntity() }
    return ContributorEntity(storyEntities)
}
