/*
 * Groups an image's URL, its crop coordinates and a dark/light colour pair.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

data class ImageData(
    val imageUrl: String,
    val imageCropCoordinates: ImageDataCropCoordinates,
    val colorDark: String,
    val colorLight: String
)
