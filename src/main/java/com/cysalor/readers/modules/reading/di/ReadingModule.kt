/*
 * Dagger module for the reading feature that binds the story repository interface to its
 * implementation and puts two view models into a map keyed by view model class, each binding under
 * the reading scope.
 */
package com.cysalor.readers.modules.reading.di

import androidx.lifecycle.ViewModel

import com.cysalor.readers.modules.reading.data.repository.ReadingStoryRepositoryImpl
import com.cysalor.readers.modules.reading.domain.repository.ReadingStoryRepository
import com.cysalor.readers.modules.reading.presentation.viewmodel.AudioViewModel
import com.cysalor.readers.modules.reading.presentation.viewmodel.ReadingViewModel
import com.cysalor.rx.di.CysalorViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReadingModule {

    // Repositories -------------------------------------------------------------------------------

    @ReadingScope
    @Binds
    abstract fun bindReadingStoryRepositoryImpl(repo: ReadingStoryRepositoryImpl): ReadingStoryRepository


    // View Models --------------------------------------------------------------------------------

    @ReadingScope
    @Binds
    @IntoMap
    @CysalorViewModelKey(ReadingViewModel::class)
    abstract fun bindsReadingViewModel(readingViewModel: ReadingViewModel): ViewModel

    /**
     * The class key lets a factory look up AudioViewModel in the map; two entries with the same
     * key would fail Dagger's build.
     */
    @ReadingScope
    @Binds
    @IntoMap
    @CysalorViewModelKey(AudioViewModel::class)
    abstract fun bindsAudioViewModel(readingViewModel: AudioViewModel): ViewModel

}
