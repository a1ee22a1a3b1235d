/*
 * Binds ProfileRepository to ProfileRepositoryImpl, so any class injecting the interface receives
 * the implementation without naming it.
 */
package com.cysalor.readers.modules.profile.di

import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {
    @Binds
    internal abstract fun bindProfileRepository(impl: ProfileRepositoryImpl): ProfileRepository
}
