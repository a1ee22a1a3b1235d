/*
 * Walks the language switch from MainActivity. Picking Arabic in the language popup asks for
 * confirmation, and confirming saves ar, sets the app locale and restarts through SplashActivity.
 * The downloads tab is chosen first so the test can check that the restart lands on the same tab.
 * Each started intent is taken from the shadow and fed into the next built activity, following
 * Main, then Splash, then Main again.
 */
package com.cysalor.readers.modules.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cysalor.core.data.CysalorLocale
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.core.AppTestSupport
import com.cysalor.readers.core.find
import com.cysalor.readers.core.di.AppModule
import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SwitchLanguageTest {

    @Before
    @After
    fun reset() = AppTestSupport.resetStatics()

    @Test
    fun proceedSavesArabicAndRestartsOnTheSameTabRightToLeft() {
        val prefs = AppModule().provideSharedPreference(RuntimeEnvironment.getApplication())
        // An English profile is saved first, so the switch goes from en to ar.
        ProfileRepositoryImpl(prefs, GetLanguageDs(prefs)).saveUserData(UserParams("Sara", 2015, "en")).blockingGet()
        AppHost.startProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.find<View>(R.id.lay_downloads).performClick()
        // The language popup is created asynchronously and is waited for before its icon is
        // clicked.
        AppHost.runUntil { main.languagePopUp }
        main.find<View>(R.id.imgLanguage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        AppTestSupport.inWindows<View>(R.id.tvArabic)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val confirmation = ShadowDialog.getLatestDialog() as AlertDialog
        // The message names the target language in upper case.
        assertEquals(main.getString(R.string.msg_change_language_confirmation, "ARABIC"),
            confirmation.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The positive button works asynchronously, so the SplashActivity start and the prefs
        // write are each waited for.
        val splashIntent = AppHost.runUntil { shadowOf(main).nextStartedActivity }!!
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)
        AppHost.runUntil { prefs.getString("LANGUAGE", null).takeIf { it == "ar" } }
        // The process-wide locale follows the saved language.
        assertEquals("ar", CysalorLocale.locale?.language)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        val mainIntent = AppHost.runUntil { shadowOf(splash).nextStartedActivity }!!
        val restarted = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // The restarted main screen opens the tab that was chosen before the switch.
        assertEquals(R.id.downloadsFragment, restarted.findMainNavController().currentDestination?.id)
        val title = restarted.find<TextView>(R.id.title)
        assertEquals("التنزيلات", title.text.toString())
        // The title shows the Arabic string and is laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, title.layoutDirection)
    }
}
