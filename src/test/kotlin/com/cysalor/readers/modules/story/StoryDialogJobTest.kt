/*
 * Starts the app with an English profile against the stub backend and tests taps on the home
 * screen's story list. Tapping a story the server no longer lists shows the storyDeleted alert.
 * Tapping one it still has opens StoryDialog with title, description, category chips and credit
 * rows filled from the catalogue. credit() reads each CharacterView's row through its binding, so
 * a hidden role comes back as null. The server's request log is checked last to show the cover
 * image was fetched.
 */
package com.cysalor.readers.modules.story

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.items
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.DialogStoryViewBinding
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.databinding.LayoutTitleWithNameBinding
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.story.presentation.view.custom.CharacterView
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StoryDialogJobTest {

    /** The credit row's title and names, or null when the row is hidden. */
    private fun CharacterView.credit(): Pair<String, List<String>>? {
        val row: LayoutTitleWithNameBinding = StubBackend.bindingOf(this)
        if (row.view.visibility != View.VISIBLE) return null
        return row.tvTitle.text.toString() to row.rvNames.itemTexts(R.id.tvName)
    }

    @Test
    fun tappingAStoryOpensItsSummaryAndOneTheServerNoLongerHasShowsTheDeletedAlert() {
        val server = StubBackend.start()
        try {
            StubBackend.saveProfile("en")
            val main = AppHost.launch() as MainActivity
            val home: FragmentHomeBinding = StubBackend.bindingOf(main.shownFragment(HomeFragment::class.java)!!)
            // Waits until the adapter holds the catalogue's three stories before taking their item
            // views.
            assertTrue(StubBackend.waitFor { home.rvBooks.adapter!!.itemCount == 3 })
            // The item views are taken once and reused for both taps below.
            val stories = home.rvBooks.items()

            // The catalogue changes only after the list has loaded, so the tapped item is still on
            // screen while the server no longer has that story.
            server.catalogue.remove("little-seed")
            stories[1].performClick()
            assertTrue(StubBackend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            // The expected text is looked up through the activity, so it follows the locale the
            // activity runs in.
            assertEquals(main.getString(R.string.storyDeleted), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // Dismissed so the next dialog found is the story summary, not this alert.
            alert.dismiss()

            stories[0].performClick()
            // The dialog counts as open only once its view exists, so bindingOf has a view to
            // read.
            val dialog = AppHost.runUntil { main.shownFragment(StoryDialog::class.java)?.takeIf { it.view != null } }!!
            val summary: DialogStoryViewBinding = StubBackend.bindingOf(dialog)
            assertEquals("The Fox and the Moon", summary.tvTitle.text.toString())
            assertTrue(summary.tvDesc.text.startsWith("A curious fox follows the moon"))
            // Chip titles are read in adapter order.
            assertEquals(listOf("Animals", "Audio", "5 min"), summary.rvCategories.itemTexts(R.id.tvTitle))
            with(summary.layoutCharacters) {
                assertEquals("Author" to listOf("Sara Malik"), layoutWriter.credit())
                assertEquals("Illustrator" to listOf("Omar Nasser"), layoutIllustrator.credit())
                assertEquals("Narrator" to listOf("Lina Hart"), layoutNarrator.credit())
                // The translator and adapter rows are hidden for this story.
                assertEquals(null, layoutTranslator.credit())
                assertEquals(null, layoutAdapter.credit())
            }
            // the cover comes from the story's imageURL
            assertTrue(StubBackend.waitFor { server.received.any { it.path == "/images/fox-and-moon-cover.png" && it.status == 200 } })
        } finally {
            StubBackend.stop(server)
        }
    }
}
