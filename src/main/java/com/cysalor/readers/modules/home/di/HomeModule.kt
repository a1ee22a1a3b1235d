/*
 * Supplies the bindings for the home subcomponent. Requests for HomeRepository receive
 * HomeRepositoryImpl, and HomeViewModel goes into the ViewModel map under its class key, so a
 * factory that reads that map can build it.
 */
package com.cysalor.readers.modules.home.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.home.data.repository.HomeRepositoryImpl
import com.cysalor.readers.modules.home.domain.repository.HomeRepository
import com.cysalor.readers.modules.home.presentation.viewmodel.HomeViewModel
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HomeModule {

    @Binds
    internal abstract fun bindHomeRepository(impl: HomeRepositoryImpl): HomeRepository

    @HomeScope
    @Binds
    @IntoMap
    @CysalorViewModelKey(HomeViewModel::class)
    abstract fun bindsHomeViewModel(homeViewModel: HomeViewModel): ViewModel

}
