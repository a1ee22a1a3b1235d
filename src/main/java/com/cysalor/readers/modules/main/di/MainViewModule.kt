/*
 * Dagger module that binds MainViewModel into the multibound ViewModel map under its class key, so
 * code injecting that map can look it up by class.
 */
package com.cysalor.readers.modules.main.di

import androidx.lifecycle.ViewModel

import com.cysalor.readers.modules.main.presentation.viewmodel.MainViewModel
import com.cysalor.rx.di.CysalorViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MainViewModule {

    @Binds
    @IntoMap
    @CysalorViewModelKey(MainViewModel::class)
    abstract fun bindsMainViewModel(mainViewModel: MainViewModel): ViewModel

}
