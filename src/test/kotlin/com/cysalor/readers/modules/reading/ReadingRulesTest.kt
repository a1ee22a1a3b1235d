/*
 * Pure JVM tests of the reading screen's mapping rules, run without an Android runner. page()
 * builds a PageUpdateModel whose defaults are the first page of the first chapter at 40% with two
 * audio times. toUiModel then maps it so the tests can check button enabling, the percentage
 * fallback and audio time parsing. An ImageData with two crop boxes is mapped by toImageUiModel at
 * several view sizes to show how the cut is chosen and how the file path is built.
 */
package com.cysalor.readers.modules.reading

import com.cysalor.readers.modules.reading.presentation.uimodel.ImageData
import com.cysalor.readers.modules.reading.presentation.uimodel.ImageDataCropCoordinates
import com.cysalor.readers.modules.reading.presentation.uimodel.PageUpdateModel
import com.cysalor.readers.modules.reading.presentation.uimodel.mapper.toImageUiModel
import com.cysalor.readers.modules.reading.presentation.uimodel.mapper.toUiModel
import java.text.ParseException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ReadingRulesTest {

    /**
     * Only the named arguments vary between tests; every other constructor argument is the same
     * fixed value each time.
     */
    private fun page(
        firstPage: Boolean = true, lastPage: Boolean = false, firstChapter: Boolean = true, lastChapter: Boolean = false,
        percentage: String? = "40", start: String? = "00:01:02.500", end: String? = "01:02:03.450"
    ) = PageUpdateModel(firstPage, lastPage, percentage, 3, firstChapter, lastChapter, 1.0, false, false, 0, 5, 3, 2, start, end, 0)

    @Test
    fun aPageUpdateEnablesTheFooterButtonsAsTheFirstAndLastPageAndChapterAllow() {
        fun buttons(update: PageUpdateModel) = update.toUiModel()
            .run { listOf(isPreviousChapterEnabled, isPreviousPageEnabled, isNextPageEnabled, isNextChapterEnabled) }
        // The first page of the first chapter has nothing to go back to, so only the two forward
        // buttons are on.
        assertEquals(listOf(false, false, true, true), buttons(page()))
        // the last page of a chapter before the last turns on to the next chapter; in the first
        // chapter there is none to go back to
        assertEquals(listOf(false, true, true, true), buttons(page(firstPage = false, lastPage = true)))
        // the first page of a later chapter turns back to the chapter before
        assertEquals(listOf(true, true, true, false), buttons(page(firstChapter = false, lastChapter = true)))
        // The last page of the last chapter leaves only the back buttons.
        assertEquals(listOf(true, true, false, false), buttons(page(firstPage = false, lastPage = true, firstChapter = false, lastChapter = true)))
        with(page(percentage = null).toUiModel()) {
            // A missing percentage falls back to the string "0".
            assertEquals("0", percentage)
            assertEquals(23, scrollingVal)
        }
    }

    @Test
    fun audioTimesParseToMillisecondsAndShowAsMinutesAndSeconds() {
        with(page().toUiModel()) {
            // 00:01:02.500 is 60,000 + 2,500 = 62,500 ms; 01:02:03.450 is 3,600,000 + 120,000 +
            // 3,450 = 3,723,450 ms.
            assertEquals(62_500L, startAudioTimeMilliSeconds)
            assertEquals(3_723_450L, endAudioTimeMilliSeconds)
            // The shown form keeps minutes and seconds only, dropping hours and the fraction, so
            // 01:02:03.450 shows as 02:03.
            assertEquals("01:02", startAudioTime)
            assertEquals("02:03", endAudioTime)
        }
        // An empty string and null are treated alike: 0 ms and no shown time.
        with(page(start = "", end = null).toUiModel()) {
            assertEquals(0L, startAudioTimeMilliSeconds)
            assertEquals(0L, endAudioTimeMilliSeconds)
            assertNull(startAudioTime)
            assertNull(endAudioTime)
        }
        // another form drops the update
        assertThrows(ParseException::class.java) { page(start = "1:02").toUiModel() }
    }

    @Test
    fun theImageIsCutBetweenItsTwoCropBoxesToTheShapeOfTheView() {
        val image = ImageData("packages/fox-and-moon/images/p1.png", ImageDataCropCoordinates(0f, 0f, 240f, 60f, 45f, 180f), "#222222", "#EEEEEE")
        fun cut(width: Double, height: Double) = image.toImageUiModel(width, height, "/files/readers/").run { listOf(x, y, this.width, this.height) }
        // At 4:3 the cut is the whole first box, from the origin, 240 by 180.
        assertEquals(listOf(0, 0, 240, 180), cut(400.0, 300.0)) // 4:3, the first box
        // At 8:3 the cut is the second box, at (60, 45), 120 by 45.
        assertEquals(listOf(60, 45, 120, 45), cut(800.0, 300.0)) // 8:3, the second box
        // Each value here is 0.8 of the way from the first box to the second. x goes 0 to 60
        // giving 48, and y goes 0 to 45 giving 36. Width goes 240 to 120 giving 144, and height
        // goes 180 to 45 giving 72. 144 by 72 keeps the view's 2:1 shape.
        assertEquals(listOf(48, 36, 144, 72), cut(200.0, 100.0)) // 2:1, between the two
        // The path is the prefix joined directly to the relative image path, so the prefix must
        // carry its own trailing slash.
        assertEquals("/files/readers/packages/fox-and-moon/images/p1.png", image.toImageUiModel(2.0, 1.0, "/files/readers/").path)
    }
}
