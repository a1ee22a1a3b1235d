/*
 * Holds one immutable snapshot of the reading screen: whether the page and chapter buttons are
 * enabled, reading progress, scroll position, and the audio segment as both display text and
 * milliseconds.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

data class ReadingUiModel(
    val isPreviousPageEnabled: Boolean,
    val isNextPageEnabled: Boolean,
    val isPreviousChapterEnabled: Boolean,
    val isNextChapterEnabled: Boolean,
    val currentImageIndex: Int,
    val percentage: String,
    val startAudioTime: String?,
    val endAudioTime: String?,
    val scrollingVal: Int,
    val startAudioTimeMilliSeconds: Long,
    val endAudioTimeMilliSeconds: Long
)
