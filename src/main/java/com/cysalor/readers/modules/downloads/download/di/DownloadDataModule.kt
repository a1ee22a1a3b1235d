/*
 * Binds three repository implementations to the interfaces that download code asks for. Each
 * binding is marked DownloadScope, so the component for that scope reuses one instance of each
 * repository rather than building a new one per injection.
 */
package com.cysalor.readers.modules.downloads.download.di

import com.cysalor.readers.modules.downloads.base.data.repository.DownloadContentRepositoryImpl
import com.cysalor.readers.modules.downloads.base.data.repository.DownloadRepositoryImpl
import com.cysalor.readers.modules.downloads.base.di.DownloadScope
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository
import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadRepository
import com.cysalor.readers.modules.downloads.download.data.repository.DownloadStoryRepositoryImpl
import com.cysalor.readers.modules.downloads.download.domain.repository.DownloadStoriesRepository

import dagger.Binds
import dagger.Module

@Module
abstract class DownloadDataModule {
    @DownloadScope
    @Binds
    abstract fun bindDownloadStoryRepositoryImpl(
        repo: DownloadStoryRepositoryImpl
    ): DownloadStoriesRepository

    @DownloadScope
    @Binds
    abstract fun bindDownloadRepositoryImpl(
        repo: DownloadRepositoryImpl
    ): DownloadRepository

    @DownloadScope
    @Binds
    abstract fun bindContentRepositoryImpl(
        repo: DownloadContentRepositoryImpl
    ): DownloadContentRepository
}
