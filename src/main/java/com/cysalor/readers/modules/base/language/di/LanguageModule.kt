/*
 * Dagger module that binds LanguageRepositoryImpl as the LanguageRepository and adds
 * LanguageViewModel to a multibound ViewModel map keyed by its class through CysalorViewModelKey.
 */
package com.cysalor.readers.modules.base.language.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.base.language.data.repository.LanguageRepositoryImpl
import com.cysalor.readers.modules.base.language.domain.repository.LanguageRepository
import com.cysalor.readers.modules.base.language.presentation.viewmodel.LanguageViewModel
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LanguageModule {
    /**
     * Lets GetLanguageUseCase and SaveLanguageUseCase receive this implementation through their
     * LanguageRepository constructor parameter.
     */
    @Binds
    abstract fun bindLanguageRepositoryImpl(repo: LanguageRepositoryImpl): LanguageRepository

    @CysalorViewModelKey(LanguageViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindsLanguageViewModel(languageViewModel: LanguageViewModel): ViewModel
}
