/*
 * Groups a home page's categories, which may be absent, with its story list.
 */
package com.cysalor.readers.modules.home.domain.entity

import com.cysalor.readers.modules.base.domain.entity.StoryEntity

data class HomeEntity(
    val categories: List<CategoryEntity>? = null,
    val storyDetails: List<StoryEntity>
)
