package com.cysalor.readers.modules.reading

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.cysalor.readers.StubBackend
import com.cysalor.readers.databinding.ActivityReadingBinding
import com.cysalor.readers.modules.reading.DownloadedStory.FOX_CREATED
import com.cysalor.readers.modules.reading.DownloadedStory.foxPage
import com.cysalor.readers.modules.reading.DownloadedStory.post
import com.cysalor.readers.modules.reading.DownloadedStory.web
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.os.Looper
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class ReaderPagesJobTest {

    @Test
    fun pageUpdatesSetTheFooterShowTheCroppedImageAndSaveThePlace() {
        val server = StubBackend.start()
        try {
            val db = DownloadedStory.database()
            DownloadedStory.put(server, db, "fox-and-moon")
            val reader = DownloadedStory.openReader("fox-and-moon")
            val binding: ActivityReadingBinding = StubBackend.bindingOf(reader)
            println("url=" + reader.web().lastLoadedUrl)
            reader.web().performSuccessfulPageLoadClientCallbacks()
            shadowOf(Looper.getMainLooper()).idle()
            println("js=" + reader.web().lastEvaluatedJavascript)
            reader.post("storyCreated", FOX_CREATED)
            reader.post("pageUpdated", foxPage(0, 0))
            assertTrue(StubBackend.waitFor { binding.layFooter.tvPercentage.text == "0%" })
            println("size=" + binding.imgStory.measuredWidth + "x" + binding.imgStory.measuredHeight)
            assertTrue(StubBackend.waitFor { binding.imgStory.drawable != null })
            val bmp = (binding.imgStory.drawable as BitmapDrawable).bitmap
            println("bmp=" + bmp.width + "x" + bmp.height)
            println("back=" + binding.layFooter.imgBackPage.isEnabled + " next=" + binding.layFooter.imgNextPage.isEnabled + " play=" + (binding.layFooter.imgPlayPause.visibility == View.VISIBLE))
            reader.post("pageUpdated", foxPage(1, 1))
            assertTrue(StubBackend.waitFor { binding.layFooter.tvPercentage.text == "100%" })
            assertTrue(StubBackend.waitFor { db.downloadsDao().getStorySettings("fox-and-moon").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet()?.currentChapterIndex == 1 })
            println("settings=" + db.downloadsDao().getStorySettings("fox-and-moon").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet())
        } finally {
            StubBackend.stop(server)
        }
    }
}
