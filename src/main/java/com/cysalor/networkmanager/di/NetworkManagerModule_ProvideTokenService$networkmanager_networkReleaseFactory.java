/*
 * Dagger factory for TokenService, the api that TokenRemoteDS is built with. NetworkManagerModule
 * creates it from the Retrofit instance this factory's provider yields.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkManagerModule_ProvideTokenService$networkmanager_networkReleaseFactory implements Factory<TokenService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkManagerModule_ProvideTokenService$networkmanager_networkReleaseFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenService get() {
    // Which Retrofit arrives, the general one or the token one, depends on how the component binds
    // retrofitProvider; this factory only forwards it.
    return provideTokenService$app_googleRelease(retrofitProvider.get());
  }

  public static NetworkManagerModule_ProvideTokenService$networkmanager_networkReleaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkManagerModule_ProvideTokenService$networkmanager_networkReleaseFactory(retrofitProvider);
  }

  public static TokenService provideTokenService$app_googleRelease(Retrofit retrofit) {
    // A null service from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideTokenService$app_googleRelease(retrofit));
  }
}
