/*
 * Makes Dagger supply DownloadedStoriesRepositoryImpl wherever the DownloadedStoriesRepository
 * interface is requested, so Dagger must be able to build the implementation itself.
 */
package com.cysalor.readers.modules.downloads.listing.di

import com.cysalor.readers.modules.downloads.listing.data.repository.DownloadedStoriesRepositoryImpl
import com.cysalor.readers.modules.downloads.listing.domain.repository.DownloadedStoriesRepository
import com.cysalor.readers.modules.home.di.HomeScope
import dagger.Binds
import dagger.Module

@Module
abstract class DownloadsDataModule {

    /**
     * With HomeScope, the component that installs this module reuses one instance for every
     * request of the interface.
     */
    @HomeScope
    @Binds
    abstract fun bindDownloadedStoryRepositoryImpl(downloadedStoriesRepositoryImpl: DownloadedStoriesRepositoryImpl):DownloadedStoriesRepository
}
