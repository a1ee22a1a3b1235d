/*
 * Tests the profile screen's rules: when Continue may be enabled, through
 * ProfileViewModel.isAllDataEntered, and the year picker's range and digits. The view model is
 * taken from a launched ProfileActivity with the activity's own factory, so it has the
 * dependencies the app gives it. The boolean argument separates first entry (true) from editing a
 * loaded profile (false). When editing, a value that differs from userInfoLiveEvent is also
 * required.
 */
package com.cysalor.readers.modules.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.readers.AppHost
import com.cysalor.readers.R
import com.cysalor.readers.core.AppTestSupport
import com.cysalor.readers.core.find
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.core.extensions.toLang
import com.cysalor.readers.modules.profile.domain.entity.UserEntity
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {

    @Before
    @After
    fun reset() = AppTestSupport.resetStatics()

    private fun profileViewModel(): ProfileViewModel {
        // Providers start before the activity is built, so its injected factory is ready.
        AppHost.startProviders()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        return ViewModelProvider(profile, profile.viewModelFactory)[ProfileViewModel::class.java]
    }

    @Test
    fun continueNeedsNameAndYearOnFirstOpenAndAChangeWhenEditing() {
        val vm = profileViewModel()
        vm.userName.value = "Sara"
        // On first entry a name alone is not enough; a year is also needed.
        assertFalse(vm.isAllDataEntered(true))
        vm.selectedYear.value = 2015
        assertTrue(vm.isAllDataEntered(true))
        // A name of only whitespace counts as empty.
        vm.userName.value = " "
        assertFalse(vm.isAllDataEntered(true))
        vm.userName.value = "Sara"

        // Editing: the loaded values as they are keep it disabled; a changed year or language enables it.
        vm.userInfoLiveEvent.value = UserEntity("Sara", "2015", 2015, LanguageEnum.ENGLISH)
        vm.selectedYear.value = 2015
        vm.selectedLanguage.value = LanguageEnum.ENGLISH
        assertFalse(vm.isAllDataEntered(false))
        vm.selectedYear.value = 2016
        assertTrue(vm.isAllDataEntered(false))
        vm.selectedYear.value = 2015
        vm.selectedLanguage.value = LanguageEnum.ARABIC
        assertTrue(vm.isAllDataEntered(false))
        vm.userName.value = ""
        // Even with a changed language, an empty name keeps Continue disabled.
        assertFalse(vm.isAllDataEntered(false))
    }

    @Test
    @Config(qualifiers = "ar")
    fun yearPickerOffersEveryYearFrom1900ToThisYearInTheLanguagesDigits() {
        val profile = AppHost.launch() as ProfileActivity
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Waits until the Arabic language is applied to the screen before opening the picker.
        AppHost.runUntil { profile.find<TextView>(R.id.tv_selected_language).text.toString().takeIf { it == "العربية" } }
        profile.find<View>(R.id.tv_birth_date).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = profile.supportFragmentManager.findFragmentByTag(YearPickerDialog::class.java.name) as YearPickerDialog
        val years = picker.requireView().find<RecyclerView>(R.id.rv_years)
        AppHost.runUntil { years.adapter!!.itemCount.takeIf { it > 0 } }
        // One row per year from 1900 through this year inclusive: for year Y that is Y - 1900 + 1
        // rows.
        assertEquals(thisYear - 1899, years.adapter!!.itemCount)
        // The selected year defaults to this year, written by toLang in Arabic digits.
        assertEquals(thisYear.toLang("ar"), picker.requireView().find<TextView>(R.id.tv_selected_year).text.toString())
        // Lets the list settle on the selected year; this year's row is at the last position, Y -
        // 1900.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val last = years.findViewHolderForAdapterPosition(thisYear - 1900)!!.itemView
        assertEquals(thisYear.toLang("ar"), last.find<TextView>(R.id.tv_year).text.toString())
        years.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // Position 0 holds 1900, written in Arabic-Indic digits.
        assertEquals("١٩٠٠", years.findViewHolderForAdapterPosition(0)!!.itemView.find<TextView>(R.id.tv_year).text.toString())
    }
}
