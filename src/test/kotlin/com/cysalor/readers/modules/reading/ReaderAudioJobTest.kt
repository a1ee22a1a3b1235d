/*
 * Checks the reader's narration: each page plays its own slice of the story audio, then the reader
 * turns the page and plays on. Setup registers a two-second audio file with ShadowMediaPlayer and
 * captures every player created. until() moves the main looper's clock in 20 ms steps so the
 * player's position advances. The first test drives the full ReadingActivity through the page's
 * bridge messages and through focus and lifecycle events, then counts the play and stop events
 * kept in the logs. The second uses AudioViewModel alone to check range ends, the last page and
 * unreadable audio.
 */
package com.cysalor.readers.modules.reading

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import com.cysalor.readers.StubBackend
import com.cysalor.readers.databinding.ActivityReadingBinding
import com.cysalor.readers.modules.downloads.base.data.source.local.FileNameSource
import com.cysalor.readers.modules.logs.data.source.local.EventLogsDS
import com.cysalor.readers.modules.reading.DownloadedStory.FOX_CREATED
import com.cysalor.readers.modules.reading.DownloadedStory.foxPage
import com.cysalor.readers.modules.reading.DownloadedStory.post
import com.cysalor.readers.modules.reading.DownloadedStory.web
import com.cysalor.readers.modules.reading.presentation.viewmodel.AudioViewModel
import com.cysalor.rx.data.executors.JobExecutor
import com.cysalor.rx.data.executors.UiThread
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class ReaderAudioJobTest {

    /**
     * The last MediaPlayer created; each new player replaces it.
     */
    private var player: MediaPlayer? = null

    /** The host's part: the story's audio is two seconds long. */
    @Before
    fun registerAudio() {
        val audio = Uri.parse(FileNameSource.BASE_READERS_STORAGE + "packages/fox-and-moon/audio.wav")
        // MediaInfo(2000, 0) gives the file a 2000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), audio), ShadowMediaPlayer.MediaInfo(2000, 0))
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
    }

    /** Runs the main looper, its clock (and the player's position) moving, until [condition] holds. */
    private fun until(condition: () -> Boolean) = StubBackend.waitFor {
        // Each poll advances the clock by 20 ms, which also advances any playing player's
        // position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    @Test
    fun playNarratesThePageTurnsAtItsEndAndGoesOnPausingOnFocusLossAndActivityPause() {
        val server = StubBackend.start()
        try {
            val db = DownloadedStory.database()
            DownloadedStory.put(server, db, "fox-and-moon")
            val controller = DownloadedStory.openReader("fox-and-moon")
            val reader = controller.get()
            val footer = StubBackend.bindingOf<ActivityReadingBinding>(reader).layFooter
            // The page's messages, posted as book.js would: the story's images and audio, then
            // chapter 0, page 0.
            reader.post("storyCreated", FOX_CREATED)
            reader.post("pageUpdated", foxPage(0, 0))
            assertTrue(until { footer.tvPercentage.text == "0%" })
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

            footer.imgPlayPause.performClick()
            assertTrue(player!!.isPlaying)
            // the first page's range (0-500 ms) ends: the page turns, and the next page's update goes on playing
            assertTrue(until { reader.web().lastEvaluatedJavascript == "cysalorReaders.nextPage();" })
            assertFalse(player!!.isPlaying)
            assertTrue(player!!.currentPosition >= 500)
            // The next page's update, covering 500 to 1000 ms, restarts playback.
            reader.post("pageUpdated", foxPage(0, 1))
            assertTrue(until { player!!.isPlaying })

            val focus = shadowOf(reader.getSystemService(AudioManager::class.java)).lastAudioFocusRequest
            // A transient focus loss pauses playback.
            focus.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
            assertFalse(player!!.isPlaying)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            footer.imgPlayPause.performClick()
            assertTrue(player!!.isPlaying)
            // Pausing the activity pauses playback too.
            controller.pause()
            assertFalse(player!!.isPlaying)
            // leaving the reader gives the focus back
            controller.stop().destroy()
            // Destroying the reader abandons focus with the same listener that requested it.
            assertTrue(shadowOf(reader.getSystemService(AudioManager::class.java)).lastAbandonedAudioFocusListener === focus.listener)

            val logs = EventLogsDS(db).getAllLogs().subscribeOn(Schedulers.io())
            fun count(event: String) = logs.blockingGet().count { it.log.contains("\"$event\"") && it.log.contains("fox-and-moon") }
            // Three starts (the first click, the resume after the page turn, the click after focus
            // loss) and three stops (range end, focus loss, pause).
            assertTrue(StubBackend.waitFor { count("play audio") == 3 && count("stop audio") == 3 })
        } finally {
            StubBackend.stop(server)
        }
    }

    @Test
    fun aPageRangePassesAtItsEndAndTheLastPageTurnsNoPageButPlaysAgainFromItsStart() {
        val audio = FileNameSource.BASE_READERS_STORAGE + "packages/fox-and-moon/audio.wav"
        val model = AudioViewModel(JobExecutor(), UiThread())
        // The range is 200 to 500 ms on a first page; the asserts below show the first page
        // playing from 0, not from 200.
        model.setUpdates(200, 500, audio, isFirstPage = true)
        model.playPauseAudio(audio)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, player!!.currentPosition) // the first page plays from the start
        assertTrue(until { player!!.currentPosition >= 400 })
        // At about 400 ms the range has not passed yet.
        assertNotEquals(true, model.isCurrentDurationPassed.value)
        assertTrue(until { model.isCurrentDurationPassed.value == true })
        assertTrue(player!!.currentPosition >= 500)
        assertFalse(player!!.isPlaying)

        model.isCurrentDurationPassed.value = false // as the reader does once the next page shows
        // A last-page range, 1500 to 1800 ms.
        model.setUpdates(1500, 1800, audio, isLastPage = true)
        model.playPauseAudio(audio)
        assertTrue(until { !player!!.isPlaying })
        assertTrue(player!!.currentPosition >= 1800)
        // On the last page, reaching the end stops playback but leaves the passed flag false, so
        // no page turn follows.
        assertEquals(false, model.isCurrentDurationPassed.value)
        model.playPauseAudio(audio)
        shadowOf(Looper.getMainLooper()).idle()
        // Playing again starts over from the range start, 1500.
        assertEquals(1500, player!!.currentPosition)

        // audio the player can't open: play doesn't bring the reader down
        val unreadable = FileNameSource.BASE_READERS_STORAGE + "packages/fox-and-moon/missing.wav"
        // A fresh model given a path with no registered media info; the test passes as long as
        // nothing throws.
        AudioViewModel(JobExecutor(), UiThread()).run {
            setUpdates(0, 500, unreadable, isFirstPage = true)
            playPauseAudio(unreadable)
        }
    }
}
