/*
 * Launches the app twice to check where the launcher routes: with no saved profile to
 * ProfileActivity, and after a profile is saved to MainActivity on its home destination.
 */
package com.cysalor.readers

import org.robolectric.RuntimeEnvironment
import com.cysalor.readers.core.di.AppModule
import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstOpenReachesProfileAndSavedProfileReachesHome() {
        assertTrue(AppHost.launch() is ProfileActivity)

        val app = RuntimeEnvironment.getApplication()
        val prefs = AppModule().provideSharedPreference(app)
        // Written through the same repository and preferences the app reads; blockingGet waits
        // until it is stored before the second launch.
        ProfileRepositoryImpl(prefs, GetLanguageDs(prefs)).saveUserData(UserParams("Sara", 2015, "en")).blockingGet()

        val main = AppHost.launch() as MainActivity
        assertEquals(R.id.homeFragment, main.findMainNavController().currentDestination?.id)
    }
}
