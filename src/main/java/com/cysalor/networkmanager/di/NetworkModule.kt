/*
 * Binds the two repository interfaces to their implementations and pulls in NetworkManagerModule
 * for the networking objects.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module(includes = [NetworkManagerModule::class])
abstract class NetworkModule {

    @Binds
    @Singleton
    abstract fun bindsNANetworkingClientRepository(
        repository: NARetrofitNetworkingImplRepository
    ): NANetworkingClientRepository

    /**
     * Likewise, one NANetworkRepositoryRepositoryImp serves every NANetworkRepository request.
     */
    @Binds
    @Singleton
    abstract fun bindsNANetworkRepository(
        repository: NANetworkRepositoryRepositoryImp
    ): NANetworkRepository
}
