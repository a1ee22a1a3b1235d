/*
 * Puts DownloadStoryViewModel into Dagger's multibound map of ViewModel, keyed by its class
 * through CysalorViewModelKey, so code that injects that map can create it by class.
 */
package com.cysalor.readers.modules.downloads.download.di

import androidx.lifecycle.ViewModel

import com.cysalor.readers.modules.downloads.base.di.DownloadScope
import com.cysalor.readers.modules.downloads.download.presentation.viewmodel.DownloadStoryViewModel
import com.cysalor.rx.di.CysalorViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DownloadPresentationModule {

    @DownloadScope
    @Binds
    @IntoMap
    @CysalorViewModelKey(DownloadStoryViewModel::class)
    internal abstract fun provideDownloadViewModel(viewModel: DownloadStoryViewModel): ViewModel
}
