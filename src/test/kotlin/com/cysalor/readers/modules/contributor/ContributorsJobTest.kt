/*
 * Drives the app against the stub backend: from Home it opens a story's summary dialog, taps the
 * illustrator's and then the writer's credited name, and checks the contributor screen each tap
 * starts. openedSummary waits for the StoryDialog fragment to exist and have a view before binding
 * it. tapCredit clicks the first name in a credit row, asserts that the started intent targets
 * ContributorsActivity, and builds that activity from the same intent. A story is removed from the
 * stub catalogue between the two taps, so the second screen must show its empty view. The server
 * is stopped in finally whether or not an assertion fails.
 */
package com.cysalor.readers.modules.contributor

import android.view.View
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.items
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.ActivityContributorBinding
import com.cysalor.readers.databinding.DialogStoryViewBinding
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.databinding.LayoutTitleWithNameBinding
import com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.story.presentation.view.custom.CharacterView
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContributorsJobTest {

    /**
     * Used on both MainActivity and ContributorsActivity because each can host the summary dialog;
     * runUntil keeps running until the fragment has a view, and the !! fails the test if it never
     * gets one.
     */
    private fun FragmentActivity.openedSummary(): DialogStoryViewBinding =
        StubBackend.bindingOf(AppHost.runUntil { shownFragment(StoryDialog::class.java)?.takeIf { it.view != null } }!!)

    /** Taps the credited name and opens the screen the tap starts. */
    private fun MainActivity.tapCredit(row: CharacterView): ContributorsActivity {
        val names: LayoutTitleWithNameBinding = StubBackend.bindingOf(row)
        // Only the first name in the row is tapped, so the credit row must list at least one name.
        names.rvNames.items()[0].findViewById<View>(R.id.tvName)!!.performClick()
        // Robolectric records the intent instead of starting the activity, so the test takes it
        // from the shadow and starts the screen itself.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(ContributorsActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its binding and
        // observers are live before the test reads them.
        return Robolectric.buildActivity(ContributorsActivity::class.java, intent).setup().get()
    }

    @Test
    fun aCreditListsTheContributorsStoriesOrTheEmptyViewAndAStoryThereOpensItsSummary() {
        val server = StubBackend.start()
        try {
            StubBackend.saveProfile("en")
            val main = AppHost.launch() as MainActivity
            val home: FragmentHomeBinding = StubBackend.bindingOf(main.shownFragment(HomeFragment::class.java)!!)
            // The click below indexes item 0, so it must wait until the adapter has at least one
            // story.
            assertTrue(StubBackend.waitFor { home.rvBooks.adapter!!.itemCount > 0 })
            home.rvBooks.items()[0].performClick()
            val summary = main.openedSummary()

            val illustrator = main.tapCredit(summary.layoutCharacters.layoutIllustrator)
            val screen: ActivityContributorBinding = StubBackend.bindingOf(illustrator)
            assertEquals("Omar Nasser", screen.tvContributerName.text.toString())
            // The stories arrive asynchronously, so the list is compared only after the adapter
            // has items; the illustrator is credited on two stories, expected in this order.
            assertTrue(StubBackend.waitFor { screen.rvStories.adapter!!.itemCount > 0 })
            assertEquals(listOf("The Fox and the Moon", "The Brave Little Boat"), screen.rvStories.itemTexts(R.id.tv_story_name))
            // Index 1 opens the second story, so the summary checked next must come from this
            // screen and not from the dialog opened on Home.
            screen.rvStories.items()[1].performClick()
            assertEquals("The Brave Little Boat", illustrator.openedSummary().tvTitle.text.toString())

            // the writer's only story has gone from the server meanwhile: nothing to list
            server.catalogue.remove("fox-and-moon")
            // The Home summary is still bound, so its writer row can be tapped again; the new
            // screen loads only after the removal, so it finds no stories.
            val writer: ActivityContributorBinding = StubBackend.bindingOf(main.tapCredit(summary.layoutCharacters.layoutWriter))
            assertTrue(StubBackend.waitFor { writer.viewEmpty.clEmptyContributor.visibility == View.VISIBLE })
            // The list is hidden outright while the empty view shows, not merely left with no
            // rows.
            assertEquals(View.GONE, writer.rvStories.visibility)
        } finally {
            StubBackend.stop(server)
        }
    }
}
