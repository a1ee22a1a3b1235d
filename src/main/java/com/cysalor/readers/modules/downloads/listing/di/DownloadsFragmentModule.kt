/*
 * Uses dagger-android to generate a subcomponent that injects DownloadsFragment. The subcomponent
 * installs the downloads data and presentation modules and the story details data module.
 */
package com.cysalor.readers.modules.downloads.listing.di

import com.cysalor.readers.modules.downloads.listing.presentation.view.fragment.DownloadsFragment
import com.cysalor.readers.modules.home.di.HomeScope
import com.cysalor.readers.modules.story.di.StoryDetailsDataModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DownloadsFragmentModule {

    /**
     * The subcomponent carries HomeScope, so the HomeScope bindings in the three modules last as
     * long as that subcomponent.
     */
    @HomeScope
    @ContributesAndroidInjector(modules = [
        DownloadsDataModule::class,
        DownloadsPresentationModule::class,
        StoryDetailsDataModule::class,
    ])
    internal abstract fun contributeHomeFragment(): DownloadsFragment
}
