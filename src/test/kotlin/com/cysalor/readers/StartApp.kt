package com.cysalor.readers

import android.app.Activity
import android.view.View
import com.cysalor.readers.StubBackend.itemTexts
import com.cysalor.readers.StubBackend.shownFragment
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start against the stand-in backend (README, Start), left out of the test run:
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * It starts stubs/server on a free loopback port (or uses -Dreaders.backend=<base url> when given),
 * launches the app as a user does and prints the screen it reaches and what it shows; on a first
 * open that is the profile screen, so it then starts again as a reader who saved a profile
 * (language from -Dreaders.language, en unless given).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = if (System.getProperty("readers.backend") == null) StubBackend.start() else null
        println("Backend: ${System.getProperty("readers.backend")}${if (server != null) " (stubs/server, started here)" else ""}")
        try {
            val first = AppHost.launch()
            report(first)
            if (first is ProfileActivity) {
                val language = System.getProperty("readers.language", "en")
                println("Starting again as a reader who saved a profile (language $language):")
                StubBackend.saveProfile(language)
                report(AppHost.launch())
            }
        } finally {
            server?.let(StubBackend::stop)
        }
    }

    private fun report(screen: Activity) {
        when (screen) {
            is ProfileActivity -> println("Screen: profile (first open): the reader's name, birth year and language")
            is MainActivity -> {
                val home = screen.shownFragment(HomeFragment::class.java) ?: return println("Screen: main, without Home")
                val binding: FragmentHomeBinding = StubBackend.bindingOf(home)
                StubBackend.waitFor(20_000) {
                    (binding.rvBooks.adapter?.itemCount ?: 0) > 0 || binding.viewError.errorView.showing() ||
                        binding.connError.connError.showing()
                }
                when {
                    binding.connError.connError.showing() -> println("Screen: Home, showing the no-connection view")
                    binding.viewError.errorView.showing() -> println("Screen: Home, showing the error view")
                    else -> {
                        val titles = binding.rvBooks.itemTexts(R.id.tv_story_name)
                        println("Screen: Home, ${titles.size} stories:")
                        titles.forEach { println("  - $it") }
                    }
                }
            }
            else -> println("Screen: ${screen.javaClass.simpleName}")
        }
    }

    private fun View.showing() = visibility == View.VISIBLE
}
