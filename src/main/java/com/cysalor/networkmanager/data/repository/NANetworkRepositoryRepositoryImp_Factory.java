/*
 * Dagger factory for NANetworkRepositoryRepositoryImp. Each get asks both providers for a value
 * and hands them to newInstance, which calls the constructor directly. create only wraps the
 * providers, so nothing is built until get runs. Whether two gets share a data source or client
 * depends on how those providers are scoped.
 */
package com.cysalor.networkmanager.data.repository;

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NANetworkRepositoryRepositoryImp_Factory implements Factory<NANetworkRepositoryRepositoryImp> {
  private final Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider;

  private final Provider<NANetworkingClientRepository> clientProvider;

  public NANetworkRepositoryRepositoryImp_Factory(Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider,
      Provider<NANetworkingClientRepository> clientProvider) {
    this.naAuthNetworkLocalDSProvider = naAuthNetworkLocalDSProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public NANetworkRepositoryRepositoryImp get() {
    // Providers are asked in argument order, local data source first, so a failure there stops the
    // build before the client is requested.
    return newInstance(naAuthNetworkLocalDSProvider.get(), clientProvider.get());
  }

  public static NANetworkRepositoryRepositoryImp_Factory create(Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider,
      Provider<NANetworkingClientRepository> clientProvider) {
    return new NANetworkRepositoryRepositoryImp_Factory(naAuthNetworkLocalDSProvider, clientProvider);
  }

  public static NANetworkRepositoryRepositoryImp newInstance(NaAuthNetworkLocalDS naAuthNetworkLocalDS, NANetworkingClientRepository client) {
    return new NANetworkRepositoryRepositoryImp(naAuthNetworkLocalDS, client);
  }
}
