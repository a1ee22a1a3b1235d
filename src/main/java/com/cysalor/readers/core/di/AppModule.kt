/*
 * Provides app-wide singletons: the Context, SharedPreferences, Gson, repository implementations
 * bound to their interfaces, and the download manager. Every Context injected from this graph is
 * the Application object itself. The downloader binding is unscoped, while the download manager
 * built from it is a singleton.
 */
package com.cysalor.readers.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.work.NetworkType

import com.google.gson.Gson
import com.cysalor.core.data.CysalorActivityRepo
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.downloaders.DefaultDownloader
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.domain.repository.FileRepository
import com.cysalor.readers.core.forceupdate.CysalorActivityImpl

import dagger.Module
import dagger.Provides

import io.reactivex.BackpressureStrategy

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // The Application is returned as the Context, so injected Context objects outlive any
        // activity.
        return application
    }

    @Provides
    @Singleton
    fun provideSharedPreference(context: Context): SharedPreferences =
        context.getSharedPreferences("CysalorReadersApp", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideCysalorActivityImpl(cysalorActivityImpl: CysalorActivityImpl): CysalorActivityRepo {
        return cysalorActivityImpl
    }

    @Provides
    @Singleton
    fun provideFileRepository(fileRepository: FileRepositoryImp): FileRepository {
        return fileRepository
    }

    @Provides
    fun getSeriesDownloader() = DefaultDownloader(networkType = NetworkType.NOT_REQUIRED)

    @Provides
    @Singleton
    fun getDownloadManager(application: Context, downloader: DefaultDownloader): IDownloadManger =
        NDownloadManger(application.applicationContext, downloader, BackpressureStrategy.LATEST)

}
