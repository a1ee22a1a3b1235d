/*
 * Checks MainActivity's user popup against a saved profile, and the edit round trip through
 * ProfileActivity. The profile is written through the repository before providers start. The
 * popup's texts are read from whatever windows are showing. The edit intent captured from
 * MainActivity is replayed into a built ProfileActivity. MainActivity is paused and stopped while
 * the user edits, then restarted, so the popup has to show the name saved meanwhile.
 */
package com.cysalor.readers.modules.main

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.core.AppTestSupport
import com.cysalor.readers.core.find
import com.cysalor.readers.core.di.AppModule
import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFromMainTest {

    /**
     * Static app state is reset both before and after, so a saved profile or an open popup can't
     * carry over between tests.
     */
    @Before
    @After
    fun reset() = AppTestSupport.resetStatics()

    /**
     * The popup lives in its own window, not in the activity's view tree, so the lookup searches
     * every showing window.
     */
    private fun popupText(id: Int) = AppTestSupport.inWindows<TextView>(id)!!.text.toString()

    @Test
    fun userPopupShowsTheProfileAndChangeEditsIt() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppModule().provideSharedPreference(app)
        // Saved before providers start, so MainActivity finds the profile on its first load.
        ProfileRepositoryImpl(prefs, GetLanguageDs(prefs)).saveUserData(UserParams("Sara", 2015, "en")).blockingGet()
        AppHost.startProviders()
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        // The popup is built asynchronously; the icon is clicked only once it exists.
        AppHost.runUntil { main.userPopup }
        main.find<View>(R.id.imgUser).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The language is shown by its display name, not by the saved code en.
        assertEquals(listOf("Sara", "English", "2015"), listOf(R.id.tvUserName, R.id.tvLanguage, R.id.tvUserAge).map(::popupText))

        AppTestSupport.inWindows<View>(R.id.tvChange)!!.performClick()
        val edit = shadowOf(main).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, edit.component!!.className)
        mainController.pause().stop()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, edit).setup().get()
        val name = profile.find<EditText>(R.id.et_name)
        val continueButton = profile.find<View>(R.id.btn_continue)
        AppHost.runUntil { name.text.toString().takeIf { it == "Sara" } }
        assertEquals("2015", profile.find<TextView>(R.id.tv_birth_date).text.toString())
        // With the loaded values unchanged Continue stays disabled; editing the name enables it.
        assertFalse(continueButton.isEnabled)
        name.setText("Sami")
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        AppHost.runUntil { profile.isFinishing.takeIf { it } }
        // Saving finishes the profile screen without starting another activity.
        assertNull(shadowOf(profile).nextStartedActivity)
        assertEquals("Sami", prefs.getString("USERNAME", null))

        // Restarted as on coming back from the profile screen; the popup may show the old name at
        // first, so the test waits for the new one.
        mainController.restart().start().resume()
        main.find<View>(R.id.imgUser).performClick()
        AppHost.runUntil { popupText(R.id.tvUserName).takeIf { it == "Sami" } }
        assertEquals("Sami", popupText(R.id.tvUserName))
    }
}
