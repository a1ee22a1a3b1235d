package com.cysalor.readers.modules.reading.presentation.uimodel.mapper

import com.cysalor.readers.modules.reading.presentation.uimodel.ImageData
import com.cysalor.readers.modules.reading.presentation.uimodel.ImageUiModel
import com.cysalor.readers.modules.reading.presentation.uimodel.PageUpdateModel
import com.cysalor.readers.modules.reading.presentation.uimodel.ReadingUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * scrollingVal packs chapter and page, e.g. chapter 2, page 3 gives 23.
 */
fun PageUpdateModel.toUiModel() =
    ReadingUiModel(
        isPreviousPageEnabled = !isFirstPage || !isFirstChapter,
        isPreviousChapterEnabled = !isFirstChapter,
        isNextPageEnabled = !isLastPage || !isLastChapter,
        isNextChapterEnabled = !isLastChapter,
        percentage = percentage ?: "0",
        scrollingVal = (currentChapter * 10) + currentPage,
        currentImageIndex = currentImageIndex,
        startAudioTime = formatTime(startAudioTime),
        endAudioTime = formatTime(endAudioTime),
        startAudioTimeMilliSeconds = getTimeInMilliSeconds(startAudioTime),
        endAudioTimeMilliSeconds = getTimeInMilliSeconds(endAudioTime)
    )

private fun formatTime(time: String?): String? {
    // Null or blank input yields null. Otherwise the parse throws ParseException on text not
    // matching the pattern.
    if (time.isNullOrBlank()) {
        return null
    }
    val inputFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale("en"))
    val date: Date = inputFormat.parse(time)
    // Hours and milliseconds are dropped, so "01:02:03.450" becomes "02:03".
    val formatter = SimpleDateFormat("mm:ss", Locale("en"))
    return formatter.format(date)
}

private fun getTimeInMilliSeconds(time: String?): Long {
    if (time.isNullOrBlank()) {
        return 0
    }
    // Prefixing the epoch date and parsing in UTC makes the result the duration itself, e.g.
    // "00:01:02.500" gives 62500.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale("en"))
    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
    return inputFormat.parse("1970-01-01 $time").time
}

/**
 * Builds the full image url and interpolates between the two crop rectangles
 * so that the resulting crop fits the requested width to height ratio.
 */
fun ImageData.toImageUiModel(
    reqWidth: Double,
    reqHeight: Double,
    baseImageUrl: String
): ImageUiModel {
    val x11 = imageCropCoordinates.x11
    val y11 = imageCropCoordinates.y11
    val x12 = imageCropCoordinates.x12
    val x21 = imageCropCoordinates.x21
    val y21 = imageCropCoordinates.y21
    val x22 = imageCropCoordinates.x22

    // The first rectangle's bottom is taken as three quarters of its width below y11.
    val width1 = x12 - x11 // width of the first crop rectangle
    val bottom1 = (9f * width1 / 12 + y11).toDouble() // bottom of the first crop rectangle

    // Double division: a zero reqHeight gives Infinity rather than throwing.
    val ratio = reqWidth / reqHeight // requested ratio

    val bottomShift = (x22 - x21) * 9f / 24 + y21 - bottom1 // bottom of the second rectangle minus bottom of the first
    val rightShift = x22 - x12 // shift of the right edge
    val leftShift = x21 - x11 // shift of the left edge
    val topShift = y21 - y11 // shift of the top edge

    // interpolation factor between the first and the second rectangle
    val nr = (width1 - (bottom1 - y11) * ratio) / (ratio * (bottomShift - y21 + y11) - (rightShift - x21 + x11))

    // With nr 0 this is the first rectangle; with nr 1 left, top and right match the second.
    val newLeft = x11 + leftShift * nr
    val newTop = y11 + topShift * nr
    val newWidthTotal = x12 + rightShift * nr
    val newHeightTotal = bottom1 + nr * bottomShift

    // toInt truncates toward zero.
    return ImageUiModel(
        path = baseImageUrl + imageUrl,
        x = newLeft.toInt(),
        y = newTop.toInt(),
        width = (newWidthTotal - newLeft).toInt(),
        height = (newHeightTotal - newTop).toInt()
    )
}
