/*
 * Pairs a story's page images with an optional audio source.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

data class StoryDetailsModel @JvmOverloads constructor(
    val imagesData: List<ImageData>,
    val audioSrc: String? = null
)
