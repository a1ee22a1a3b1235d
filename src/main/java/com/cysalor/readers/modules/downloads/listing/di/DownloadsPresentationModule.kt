/*
 * Adds DownloadsViewModel to Dagger's multibound map of ViewModel providers, keyed by its class,
 * so a factory holding that map can create it.
 */
package com.cysalor.readers.modules.downloads.listing.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.downloads.listing.presentation.viewmodel.DownloadsViewModel
import com.cysalor.readers.modules.home.di.HomeScope
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class DownloadsPresentationModule {
    /**
     * DownloadsFragment asks ViewModelProvider for DownloadsViewModel::class.java through
     * CysalorViewModelFactory, which is the same class used as the key here.
     */
    @HomeScope
    @Binds
    @IntoMap
    @CysalorViewModelKey(DownloadsViewModel::class)
    internal abstract fun provideDownloadsViewModel(viewModel: DownloadsViewModel): ViewModel
}
