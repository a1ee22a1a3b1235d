/*
 * Holds resource ids for the home and downloads items' icon, background and title colour.
 */
package com.cysalor.readers.modules.home.presentation.uimodel

data class MenuUIModel(
    val HomeImgRes: Int,
    val HomeItemBackgroundRes: Int,
    val HomeTitleColor: Int,
    val DownloadsImgRes: Int,
    val DownloadsItemBackgroundRes: Int,
    val DownloadsTitleColor: Int
)
