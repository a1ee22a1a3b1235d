/*
 * Runs Home against the stub server with an Arabic profile and checks the listed story titles in
 * three situations: first load, a pull to refresh after the server drops a story, and a new start
 * while the server is down, followed by Retry once it is back. titles() waits until the list has
 * titles and the refresh spinner has stopped. The server variable is reassigned when it restarts,
 * so finally stops whichever instance is current.
 */
package com.cysalor.readers.modules.home

import android.view.View
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.StubBackend
import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.pull
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    private fun openHome(): FragmentHomeBinding {
        val main = AppHost.launch() as MainActivity
        return StubBackend.bindingOf(main.shownFragment(HomeFragment::class.java)!!)
    }

    /**
     * Waits for a loaded list while no refresh is running, so a list still being reloaded is not
     * compared.
     */
    private fun FragmentHomeBinding.titles(): List<String>? =
        AppHost.runUntil { rvBooks.itemTexts(R.id.tv_story_name).takeIf { it.isNotEmpty() && !swipeToRefresh.isRefreshing } }

    @Test
    fun homeListsTheReadersLanguageReloadsOnPullAndRetriesOnceTheServerIsBack() {
        // var because the server is restarted below and finally must stop the instance then
        // running.
        var server = StubBackend.start()
        try {
            StubBackend.saveProfile("ar")
            val home = openHome()
            assertEquals(listOf("الثعلب والقمر", "البذرة الصغيرة"), home.titles())

            // pull to refresh asks again: a story the server dropped meanwhile leaves the list
            server.catalogue.remove("bizra-saghira")
            home.swipeToRefresh.pull()
            assertEquals(listOf("الثعلب والقمر"), home.titles())

            // with the server down a new start shows the no-connection view; Retry loads once it is back
            val port = URI(server.baseUrl).port
            server.stop()
            val offline = openHome()
            assertTrue(StubBackend.waitFor { offline.connError.connError.visibility == View.VISIBLE })
            // Restarted only after the error view shows, so Retry is what brings the list back.
            server = StubBackend.start(port)
            offline.connError.layRetry.viewRetry.performClick()
            assertEquals(listOf("الثعلب والقمر", "البذرة الصغيرة"), offline.titles())
            // Once the stories load, the no-connection view is hidden again.
            assertEquals(View.GONE, offline.connError.connError.visibility)
        } finally {
            StubBackend.stop(server)
        }
    }
}
