/*
 * Checks what the reading screen does with pageUpdated events for a downloaded story. It covers
 * the footer's percentage, which of the four navigation buttons are enabled, the page picture cut
 * to the image view's shape, and the place saved in the downloads database. The activity is first
 * confirmed to be set to landscape in its manifest entry. The saved settings are read through the
 * DAO's Single on the io scheduler and polled until the row matches.
 */
package com.cysalor.readers.modules.reading

import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.cysalor.readers.StubBackend
import com.cysalor.readers.databinding.ActivityReadingBinding
import com.cysalor.readers.modules.reading.DownloadedStory.FOX_CREATED
import com.cysalor.readers.modules.reading.DownloadedStory.foxPage
import com.cysalor.readers.modules.reading.DownloadedStory.post
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StorySettingsDTO
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class ReaderPagesJobTest {

    @Test
    fun pageUpdatesSetTheFooterShowTheCroppedImageAndSaveThePlace() {
        val server = StubBackend.start()
        try {
            val db = DownloadedStory.database()
            DownloadedStory.put(server, db, "fox-and-moon")
            val reader = DownloadedStory.openReader("fox-and-moon").get()
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.packageManager.getActivityInfo(reader.componentName, 0).screenOrientation)
            val binding: ActivityReadingBinding = StubBackend.bindingOf(reader)
            val footer = binding.layFooter
            // The order is back chapter, back page, next page, next chapter, matching the expected
            // lists below.
            fun enabled() = listOf(footer.imgBackChapter, footer.imgBackPage, footer.imgNextPage, footer.imgNextChapter).map { it.isEnabled }

            reader.post("storyCreated", FOX_CREATED)
            reader.post("pageUpdated", foxPage(0, 0))
            assertTrue(StubBackend.waitFor { footer.tvPercentage.text == "0%" })
            // Only the forward buttons are on, the pattern ReadingRulesTest gives for the first
            // page of the first chapter.
            assertEquals(listOf(false, false, true, true), enabled())
            assertEquals(View.VISIBLE, footer.imgPlayPause.visibility)
            // the page's picture, cut by its crop box to the image view's shape
            assertTrue(StubBackend.waitFor { binding.imgStory.drawable != null })
            val picture = (binding.imgStory.drawable as BitmapDrawable).bitmap
            // The bitmap is smaller than 240 by 180 yet matches the view's aspect ratio within
            // 0.02, so it is a cut of the picture rather than the whole of it.
            assertTrue(picture.width < 240 && picture.height < 180)
            assertEquals(binding.imgStory.width.toFloat() / binding.imgStory.height, picture.width.toFloat() / picture.height, 0.02f)

            reader.post("pageUpdated", foxPage(1, 1))
            assertTrue(StubBackend.waitFor { footer.tvPercentage.text == "100%" })
            // At 100% only the back buttons remain on, as for the last page of the last chapter.
            assertEquals(listOf(true, true, false, false), enabled())
            val saved = db.downloadsDao().getStorySettings("fox-and-moon").subscribeOn(Schedulers.io())
            // StorySettingsDTO compares by value. blockingGet is retried until the saved row
            // equals the expected one, since the save lands after the page update.
            assertTrue(StubBackend.waitFor { saved.blockingGet() == StorySettingsDTO("fox-and-moon", 1, 12) })
        } finally {
            StubBackend.stop(server)
        }
    }
}
