/*
 * Declares which activities can be injected through the app's DispatchingAndroidInjector, and
 * which modules and scope each one's generated subcomponent uses. Each @ContributesAndroidInjector
 * method yields its own subcomponent per activity instance. Because of that, scoped objects are
 * not shared between activities even when those activities install the same modules.
 */
package com.cysalor.readers.core.di

import com.cysalor.readers.modules.contributor.di.ContributorsModule
import com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity
import com.cysalor.readers.modules.downloads.base.di.DownloadScope
import com.cysalor.readers.modules.downloads.download.di.DownloadDataModule
import com.cysalor.readers.modules.downloads.download.di.DownloadPresentationModule
import com.cysalor.readers.modules.downloads.listing.di.DownloadsFragmentModule
import com.cysalor.readers.modules.home.di.HomeFragmentModule
import com.cysalor.readers.modules.main.di.MainViewModule
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.di.ProfileFragmentBuilder
import com.cysalor.readers.modules.profile.di.ProfileScope
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import com.cysalor.readers.modules.reading.di.ReadingModule
import com.cysalor.readers.modules.reading.di.ReadingScope
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity
import com.cysalor.readers.modules.splash.di.SplashViewModule
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity
import com.cysalor.readers.modules.story.di.StoryFragmentBuilder

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReadersActivitiesModule {

    /**
     * ContributorsActivity and MainActivity both install the download data and presentation
     * modules under DownloadScope, but each activity gets its own copies.
     */
    @DownloadScope
    @ContributesAndroidInjector(
        modules = [
            ContributorsModule::class,
            StoryFragmentBuilder::class,
            DownloadDataModule::class,
            DownloadPresentationModule::class
        ]
    )
    abstract fun contributeContributerActivityAndroidInjector(): ContributorsActivity

    @ContributesAndroidInjector(modules = [SplashViewModule::class])
    abstract fun contributeSplashActivityAndroidInjector(): SplashActivity

    @DownloadScope
    @ContributesAndroidInjector(
        modules = [
            HomeFragmentModule::class, MainViewModule::class,
            StoryFragmentBuilder::class, DownloadDataModule::class,
            DownloadPresentationModule::class,
            DownloadsFragmentModule::class
        ]
    )
    abstract fun contributeHomeActivityAndroidInjector(): MainActivity

    /**
     * Any ReadingScope bindings live as long as one ReadingActivity injection.
     */
    @ReadingScope
    @ContributesAndroidInjector(
        modules = [ReadingModule::class]
    )
    abstract fun contributeReadingActivityAndroidInjector(): ReadingActivity

    /**
     * Fragment injectors from ProfileFragmentBuilder become children of this ProfileScope
     * subcomponent.
     */
    @ProfileScope
    @ContributesAndroidInjector(
        modules = [ProfileFragmentBuilder::class]
    )
    abstract fun contributeProfileActivityAndroidInjector(): ProfileActivity
}
