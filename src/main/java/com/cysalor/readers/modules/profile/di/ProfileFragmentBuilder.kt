/*
 * Registers the profile dialogs with dagger.android and adds ProfileViewModel to the ViewModel map
 * under its class key, scoped to ProfileScope.
 */
package com.cysalor.readers.modules.profile.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.profile.presentation.view.dialog.LanguageDialog
import com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.Module

@Module
abstract class ProfileFragmentBuilder {

    /**
     * Dagger generates a subcomponent for each annotated method, so each dialog can receive its
     * dependencies through dagger.android injection.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeLanguageDialog(): LanguageDialog

    @ContributesAndroidInjector
    internal abstract fun contributeYearPickerDialog(): YearPickerDialog

    /**
     * Binds returns the injected ProfileViewModel itself, typed as ViewModel so it fits the map's
     * value type.
     */
    @Binds
    @IntoMap
    @ProfileScope
    @CysalorViewModelKey(ProfileViewModel::class)
    abstract fun bindsProfileViewModel(profileViewModel: ProfileViewModel): ViewModel
}
