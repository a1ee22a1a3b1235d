/*
 * Holds a story's base URLs, its Arabic and non-Arabic content paths, and its chapter and anchor
 * word indexes as immutable values.
 */
package com.cysalor.readers.modules.downloads.download.domain.entity

data class StoryPathsEntity(
        val baseUrl: String,
        val baseContentUrl: String,
        val arabicContentPath: String,
        val nonArabicContentPath: String,
        val currentChapterIndex: Int,
        val anchorWordIndex: Int
)
