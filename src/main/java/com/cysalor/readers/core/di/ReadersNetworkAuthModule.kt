/*
 * Binds TutorsApiAuth as the NAAuthNetwork under the "TutorsApi" name, matching the scope string
 * it returns.
 */
package com.cysalor.readers.core.di

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.readers.core.data.TutorsApiAuth

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ReadersNetworkAuthModule {

    @Provides
    @Singleton
    @Named("TutorsApi")
    internal fun providePortalApiAuthScope(): NAAuthNetwork {
        return TutorsApiAuth()
    }
}
