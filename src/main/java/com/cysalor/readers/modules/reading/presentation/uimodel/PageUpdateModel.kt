/*
 * Carries one snapshot of reading state: page and chapter position with their limits, font size
 * and whether it can grow or shrink, the image index, and the anchor word index. Percentage and
 * the audio start and end times are optional and default to null.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

data class PageUpdateModel(
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val percentage: String? = null,
    val currentPage: Int,
    val isFirstChapter: Boolean,
    val isLastChapter: Boolean,
    val fontSize: Double,
    val canIncreaseFont: Boolean,
    val canDecreaseFont: Boolean,
    val currentImageIndex: Int,
    val chapterMaxPages: Int,
    val maxChapters: Int,
    val currentChapter: Int,
    val startAudioTime: String? = null,
    val endAudioTime: String? = null,
    val anchorWordIndex: Int
)
