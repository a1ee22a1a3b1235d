/*
 * Registers SplashViewModel in the Dagger ViewModel map under its class key, so a factory that
 * reads that map can build it.
 */
package com.cysalor.readers.modules.splash.di

import androidx.lifecycle.ViewModel
import com.cysalor.readers.modules.splash.presentation.viewmodel.SplashViewModel
import com.cysalor.rx.di.CysalorViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModule {
  
  @Binds
  @IntoMap
  @CysalorViewModelKey(SplashViewModel::class)
  internal abstract fun splashViewModel(viewModel: SplashViewModel): ViewModel
}
