/*
 * Makes Dagger generate a HomeScope subcomponent that injects HomeFragment, using the bindings
 * from HomeModule.
 */
package com.cysalor.readers.modules.home.di

import com.cysalor.readers.modules.home.presentation.view.HomeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeFragmentModule {

    @HomeScope
    @ContributesAndroidInjector(modules = [HomeModule::class])
    internal abstract fun contributeHomeFragment(): HomeFragment

}
