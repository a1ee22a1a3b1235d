/*
 * Dagger wiring for the contributor screen: binds the repository interface to its implementation
 * and adds the view model to the multibound ViewModel map.
 */
package com.cysalor.readers.modules.contributor.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.contributor.data.repository.ContributorsRepositoryImpl
import com.cysalor.readers.modules.contributor.domain.repository.ContributersRepository
import com.cysalor.readers.modules.contributor.presentation.viewmodel.ContributorsViewModel
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ContributorsModule {

    /**
     * Callers injecting ContributersRepository receive ContributorsRepositoryImpl.
     */
    @Binds
    internal abstract fun bindContributersRepository(
        impl: ContributorsRepositoryImpl
    ): ContributersRepository


    /**
     * Adds ContributorsViewModel to the Dagger map of ViewModel entries, keyed by its class.
     */
    @Binds
    @IntoMap
    @CysalorViewModelKey(ContributorsViewModel::class)
    abstract fun bindsContributorsViewModel(
        contributersViewModel: ContributorsViewModel
    ): ViewModel
}
