/*
 * Opens the reading screen for a downloaded story, lets it handle storyCreated, then passes an
 * uncaught exception to the JVM's default handler. The app's handler must end the process through
 * System.exit(0) and clear itself. It must also leave the exception and a story-name log line in
 * Crashlytics.
 */
package com.cysalor.readers.modules.reading

import android.view.View
import com.cysalor.readers.StubBackend
import com.cysalor.readers.databinding.ActivityReadingBinding
import com.cysalor.readers.modules.reading.DownloadedStory.FOX_CREATED
import com.cysalor.readers.modules.reading.DownloadedStory.post
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ExitInterceptingRunner::class)
@Config(qualifiers = "land", instrumentedPackages = ["com.cysalor.readers.modules.reading.presentation.view"])
class ReaderCrashJobTest {

    @Test
    fun aCrashInTheReaderIsReportedToCrashlyticsAndEndsTheProcess() {
        val reader = DownloadedStory.openReader("fox-and-moon").get()
        reader.post("storyCreated", FOX_CREATED)
        val binding: ActivityReadingBinding = StubBackend.bindingOf(reader)
        // The crash is raised only after svReading has stopped being visible, so the handler runs
        // once storyCreated has been handled.
        assertTrue(StubBackend.waitFor { binding.svReading.visibility != View.VISIBLE })

        // the JVM's part: an exception no code caught goes to the default handler
        val crash = IllegalStateException("the page broke")
        // The handler's exit call reaches the test as a SecurityException whose message names the
        // call, so the checks after it still run.
        val exit = assertThrows(SecurityException::class.java) {
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        }
        assertEquals("System.exit(0)", exit.message)
        assertNull(Thread.getDefaultUncaughtExceptionHandler())
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Identity check: the very object passed in must be recorded, not a copy or wrapper.
        assertTrue(crashlytics.recordedExceptions.any { it === crash })
        assertTrue("storyName: fox-and-moon" in crashlytics.loggedMessages)
    }
}
