/*
 * Drives the reading screen's footer buttons and swipe area, and checks which JavaScript call each
 * one sends to the web view. The story is first put into the stub backend's database. Then
 * storyCreated and a first pageUpdated are posted so the footer is filled. Each navigation check
 * then reads the web view's last evaluated script. The main looper is run with a moving clock so
 * that the footer's timed hide and its show on press can play out. The server is stopped in
 * finally, whatever the outcome.
 */
package com.cysalor.readers.modules.reading

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cysalor.readers.StubBackend
import com.cysalor.readers.databinding.ActivityReadingBinding
import com.cysalor.readers.modules.reading.DownloadedStory.FOX_CREATED
import com.cysalor.readers.modules.reading.DownloadedStory.foxPage
import com.cysalor.readers.modules.reading.DownloadedStory.post
import com.cysalor.readers.modules.reading.DownloadedStory.web
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class ReaderFooterJobTest {

    /**
     * Builds a one-pointer event stamped with the current uptime as both down time and event time,
     * with metaState 0, and sends it straight to the view.
     */
    private fun View.touch(action: Int, x: Float, y: Float) {
        dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
    }

    /**
     * A three-step drag at a fixed y of 100: down at fromX, one move halfway, up at toX. So 300 to
     * 100 drags left and 100 to 300 drags right.
     */
    private fun View.swipe(fromX: Float, toX: Float) {
        touch(MotionEvent.ACTION_DOWN, fromX, 100f)
        touch(MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100f)
        touch(MotionEvent.ACTION_UP, toX, 100f)
    }

    /** Runs the main looper, its clock moving, until [condition] holds. */
    private fun until(condition: () -> Boolean) = StubBackend.waitFor {
        // Moves the paused main looper's clock 100 ms on each poll, so delayed work such as the
        // footer's hide runs between checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    @Test
    fun footerButtonsAndSwipesTurnPagesLongPressShowsTheFooterAndHomeCloses() {
        val server = StubBackend.start()
        try {
            DownloadedStory.put(server, DownloadedStory.database(), "fox-and-moon")
            val reader = DownloadedStory.openReader("fox-and-moon").get()
            val binding: ActivityReadingBinding = StubBackend.bindingOf(reader)
            val footer = binding.layFooter
            reader.post("storyCreated", FOX_CREATED)
            reader.post("pageUpdated", foxPage(0, 1))
            // 25% is what foxPage(0, 1) shows, a sign that the page update has reached the footer.
            assertTrue(until { footer.tvPercentage.text == "25%" })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

            mapOf(
                footer.imgNextPage to "nextPage", footer.imgBackPage to "prevPage",
                footer.imgNextChapter to "nextChapter", footer.imgBackChapter to "prevChapter"
            ).forEach { (button, call) ->
                button.performClick()
                // The map pairs each button with a method name. Each tap must leave exactly that
                // no-argument call on cysalorReaders as the last script.
                assertEquals("cysalorReaders.$call();", reader.web().lastEvaluatedJavascript)
            }
            binding.swipingView.swipe(300f, 100f)
            // A leftward drag turns to the next page; the rightward one below turns back.
            assertEquals("cysalorReaders.nextPage();", reader.web().lastEvaluatedJavascript)
            binding.swipingView.swipe(100f, 300f)
            assertEquals("cysalorReaders.prevPage();", reader.web().lastEvaluatedJavascript)

            // the footer hides itself after its delay; a long press shows it, and it hides again
            val page = binding.layReadingPage
            // Hidden means the footer's top sits at the page's bottom edge, so its y equals the
            // page height.
            assertTrue(until { footer.layFooter.y == page.height.toFloat() })
            binding.swipingView.touch(MotionEvent.ACTION_DOWN, 200f, 100f)
            // Only a down event has been sent, so holding the touch is what brings the footer up
            // by its own height.
            assertTrue(until { footer.layFooter.y == (page.height - footer.layFooter.height).toFloat() })
            binding.swipingView.touch(MotionEvent.ACTION_UP, 200f, 100f)
            // Lifting the touch lets the footer slide back down below the page.
            assertTrue(until { footer.layFooter.y == page.height.toFloat() })

            footer.imgHome.performClick()
            // Tapping imgHome puts the reader into the finishing state.
            assertTrue(reader.isFinishing)
        } finally {
            StubBackend.stop(server)
        }
    }
}
