/*
 * Six float values held together and carried inside ImageData.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

data class ImageDataCropCoordinates(
    val x11: Float,
    val y11: Float,
    val x12: Float,
    val x21: Float,
    val y21: Float,
    val x22: Float
)
