/*
 * Wraps the list of StoryEntity values that a contributor lookup returns.
 */
package com.cysalor.readers.modules.contributor.domain.entity

import com.cysalor.readers.modules.base.domain.entity.StoryEntity

data class ContributorEntity(val stories: List<StoryEntity>)
