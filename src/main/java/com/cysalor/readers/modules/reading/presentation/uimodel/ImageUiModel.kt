/*
 * Image path with integer position and size, all kept as given.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

data class ImageUiModel(
    val path: String,
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
