/*
 * Checks how the app picks and applies its language. The saved LANGUAGE preference wins over the
 * system locale and is applied when the application attaches its base context and again on
 * configuration changes. Unsupported codes fall back to English.
 */
package com.cysalor.readers.core.language

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.cysalor.core.data.CysalorLocale
import com.cysalor.readers.R
import com.cysalor.readers.core.AppTestSupport
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.core.di.AppModule
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppLanguageTest {

    @Before
    @After
    fun reset() = AppTestSupport.resetStatics()

    private val app get() = RuntimeEnvironment.getApplication() as CysalorApplication
    private val prefs get() = AppModule().provideSharedPreference(app)

    @Test
    fun savedLanguageIsAppliedWhenTheAppAttachesAndWhenTheConfigurationChanges() {
        // commit writes synchronously, so attachBaseContext below already reads ar.
        prefs.edit().putString("LANGUAGE", "ar").commit()
        val base = app.baseContext
        val started = CysalorApplication()
        // attachBaseContext is protected, so it is called by reflection on a fresh application;
        // the context it keeps is a new one, in Arabic and right to left.
        CysalorApplication::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(started, base)
        assertNotSame(base, started.baseContext)
        assertEquals("الرئيسية", started.getString(R.string.home))
        assertEquals(View.LAYOUT_DIRECTION_RTL, started.resources.configuration.layoutDirection)

        // The system switches to English and the locale holder is set to en, yet
        // onConfigurationChanged applies the saved ar again, so strings stay Arabic.
        val english = Configuration(app.resources.configuration).apply { setLocale(Locale.ENGLISH) }
        app.resources.updateConfiguration(english, app.resources.displayMetrics)
        CysalorLocale.setLocale("en")
        app.onConfigurationChanged(english)
        assertEquals("الرئيسية", app.getString(R.string.home))
        assertEquals("ar", CysalorLocale.locale?.language)
    }

    @Test
    fun languageComesFromThePreferencesElseFromTheSystemElseEnglish() {
        // fr is not supported and gives ENGLISH; once the preferences are cleared, the system
        // locale decides in the same way.
        val saved = listOf("ar", "en", "fr").map {
            prefs.edit().putString("LANGUAGE", it).commit()
            GetLanguageDs(prefs).getLanguageField()
        }
        assertEquals(listOf(LanguageEnum.ARABIC, LanguageEnum.ENGLISH, LanguageEnum.ENGLISH), saved)
        prefs.edit().clear().commit()
        val system = listOf("ar", "fr").map {
            RuntimeEnvironment.setQualifiers(it)
            GetLanguageDs(prefs).getLanguageField()
        }
        assertEquals(listOf(LanguageEnum.ARABIC, LanguageEnum.ENGLISH), system)
    }
}
