/*
 * Checks, under Robolectric, how the reader's language choice spreads through the app. Switching
 * to Arabic or English must update the returned context, the application context, the JVM default
 * locale and CysalorLocale, and must set the matching layout direction. The tests also check which
 * language GetLanguageDs reports from saved and system settings, how numbers are written for each
 * language, and how isTablet follows the screen width qualifier.
 */
package com.cysalor.core

import android.view.View
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.isTablet
import com.cysalor.readers.core.extensions.toLang
import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.core.language.LocaleRepository
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun readerLanguageReachesContextDefaultLocaleAndLayoutDirection() {
        // The lines below read the returned context, the application context and global state, so
        // the switch must reach all of them.
        val arabic = LocaleRepository.changeReaderLanguage(context, "ar").resources.configuration
        assertEquals("ar", arabic.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.layoutDirection)
        assertEquals("ar", context.resources.configuration.locales[0].language)
        assertEquals("ar", Locale.getDefault().language)
        assertEquals("ar", CysalorLocale.locale?.language)

        val english = LocaleRepository.changeReaderLanguage(context, "en").resources.configuration
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.layoutDirection)
    }

    @Test
    fun savedLanguageWinsElseSystemArabicElseEnglish() {
        val ds = GetLanguageDs(context.getSharedPreferences("lang", 0))
        // Nothing is saved yet, so the system qualifier "ar" decides the answer.
        RuntimeEnvironment.setQualifiers("ar")
        assertEquals(LanguageEnum.ARABIC, ds.getLanguageField())
        // Once "fr" is saved the answer is ENGLISH, so a saved code other than Arabic falls back
        // to English here.
        ds.saveLanguageField("fr").blockingGet()
        assertEquals(LanguageEnum.ENGLISH, ds.getLanguageField())
    }

    @Test
    fun numbersAndScreenClassFollowTheDevice() {
        // For Arabic, 2015 is written in Arabic-Indic digits, while the negative value below keeps
        // "-5".
        assertEquals("٢٠١٥", 2015.toLang("ar"))
        assertEquals("2015", 2015.toLang("en"))
        assertEquals("-5", (-5).toLang("ar"))

        assertFalse(context.isTablet())
        // sw600dp sets the smallest screen width to 600dp, which isTablet must now report as a
        // tablet.
        RuntimeEnvironment.setQualifiers("sw600dp")
        assertTrue(context.isTablet())
    }
}
