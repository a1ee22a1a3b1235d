/*
 * Dagger factory for OkhttpAuthenticator, which the request client provider receives. It needs the
 * same two collaborators as TokenInterceptor: TokenRemoteDS to obtain tokens, and
 * NaAuthNetworkLocalDS to find which auth network a request url belongs to. Each get fetches both
 * from their providers and builds a new authenticator through newInstance.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp;

import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS;
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkhttpAuthenticator_Factory implements Factory<OkhttpAuthenticator> {
  private final Provider<TokenRemoteDS> tokenRemoteDSProvider;

  private final Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider;

  public OkhttpAuthenticator_Factory(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider) {
    this.tokenRemoteDSProvider = tokenRemoteDSProvider;
    this.naAuthNetworkLocalDSProvider = naAuthNetworkLocalDSProvider;
  }

  @Override
  public OkhttpAuthenticator get() {
    // The token source comes first, then the url lookup, matching the constructor's parameter
    // order.
    return newInstance(tokenRemoteDSProvider.get(), naAuthNetworkLocalDSProvider.get());
  }

  public static OkhttpAuthenticator_Factory create(Provider<TokenRemoteDS> tokenRemoteDSProvider,
      Provider<NaAuthNetworkLocalDS> naAuthNetworkLocalDSProvider) {
    return new OkhttpAuthenticator_Factory(tokenRemoteDSProvider, naAuthNetworkLocalDSProvider);
  }

  public static OkhttpAuthenticator newInstance(TokenRemoteDS tokenRemoteDS, NaAuthNetworkLocalDS naAuthNetworkLocalDS) {
    return new OkhttpAuthenticator(tokenRemoteDS, naAuthNetworkLocalDS);
  }
}
