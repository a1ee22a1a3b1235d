/*
 * Pairs a story id with its current chapter index and anchor word index.
 */
package com.cysalor.readers.modules.downloads.base.domain.entity

data class StorySettingsEntity(
    val storyID: String,
    val currentChapterIndex: Int,
    val anchorWordIndex: Int,
)
