/*
 * Checks the update prompt driven by two Remote Config values, latest_android_version and
 * force_update. A forced newer version shows a dialog whose button opens the store listing, and
 * none of the listed other combinations asks anything.
 */
package com.cysalor.readers.core.forceupdate

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cysalor.readers.AppHost
import com.cysalor.readers.core.AppTestSupport
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {

    /**
     * Runs before and after each test so neither fetched values nor the locale held in a static
     * carry over between tests.
     */
    @Before
    @After
    fun reset() = AppTestSupport.resetStatics()

    /**
     * A null argument leaves its key out of the fetched values, which covers the missing-key
     * cases.
     */
    private fun fetched(version: String?, force: String?) = FirebaseRemoteConfig.setFetchedValues(
        listOfNotNull(version?.let { "latest_android_version" to it }, force?.let { "force_update" to it }).toMap()
    )

    @Test
    fun aScreenShowsTheUpdateDialogWhenANewerVersionIsForced() {
        fetched("12", "true")
        AppHost.startProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idling the main looper lets the splash screen's pending work run, after which the dialog
        // is showing.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("A new version of the app is available. Please update to continue.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val update = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("Update", update.text.toString())
        update.performClick()
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.cysalor.readers", store.dataString)
    }

    @Test
    fun noUpdateIsAskedUnlessTheVersionIsAbove11AndForceUpdateIsTrue() {
        AppHost.startProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Five cases: not forced, version 11, a version that is not a number, force_update
        // missing, and both missing. The callback records whether an update would be asked.
        val asked = listOf("12" to "false", "11" to "true", "twelve" to "true", "12" to null, null to null).map { (version, force) ->
            fetched(version, force)
            var shown = false
            CysalorActivityImpl().checkForAppUpdate(splash) { _, _ -> shown = true }
            shadowOf(Looper.getMainLooper()).idle()
            shown
        }
        assertEquals(List(5) { false }, asked)
        // No dialog appeared either.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
