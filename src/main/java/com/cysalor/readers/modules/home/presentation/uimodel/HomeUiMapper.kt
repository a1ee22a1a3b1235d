/*
 * Maps domain results to view resources: errors become an ErrorUiModel of string ids, and a
 * selected menu entry becomes the drawable and colour ids for both menu items.
 */
package com.cysalor.readers.modules.home.presentation.uimodel

import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.readers.R
import com.cysalor.readers.core.domain.NotFound
import com.cysalor.readers.modules.home.domain.entity.MenuEnum

/**
 * NotFound gives only a message with a null title; NotDeliveredRequest and any other throwable get
 * both a title and a message.
 */
fun Throwable.getUiError(): ErrorUiModel {
    return when (this) {
        is NotFound -> ErrorUiModel(msg = R.string.storyDeleted)
        is NotDeliveredRequest -> networkError()
        else -> unExpected()
    }
}

private fun unExpected() =
    ErrorUiModel(title = R.string.msgrequestFailed, msg = R.string.msgSomethingWentWrong)


private fun networkError() = ErrorUiModel(title = R.string.disconnected,msg = R.string.msgCheckConnection)

/**
 * Any value other than HOME, so DOWNLOADS, highlights the downloads item; the selected item gets
 * the reddish icon and colour and the selected background, the other gets grey ones and a
 * transparent background.
 */
fun updateMenuView(menuItem: MenuEnum): MenuUIModel {
    return if (menuItem == MenuEnum.HOME)
        MenuUIModel(
            HomeImgRes = R.drawable.ic_menu_home_reddish,
            HomeTitleColor = R.color.reddish,
            HomeItemBackgroundRes = R.drawable.bg_menu_bar_selected,
            DownloadsImgRes = R.drawable.ic_menu_downloads_grey,
            DownloadsTitleColor = R.color.warm_grey,
            DownloadsItemBackgroundRes = R.color.transparent
        )
    else
        MenuUIModel(
            HomeImgRes = R.drawable.ic_menu_home_grey,
            HomeTitleColor = R.color.warm_grey,
            HomeItemBackgroundRes = R.color.transparent,
            DownloadsImgRes = R.drawable.ic_menu_downloads_reddish,
            DownloadsTitleColor = R.color.reddish,
            DownloadsItemBackgroundRes = R.drawable.bg_menu_bar_selected
        )
}
