/*
 * Dagger factory for NaAuthNetworkLocalDS, the url-to-auth-network store read by the token
 * interceptor and the authenticator. create keeps the Gson and SharedPreferences providers, and
 * each get reads both and calls newInstance. A new store object is built per call, while the saved
 * entries live in whatever SharedPreferences the provider returns.
 */
package com.cysalor.networkmanager.data.source.local;

import android.content.SharedPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaAuthNetworkLocalDS_Factory implements Factory<NaAuthNetworkLocalDS> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public NaAuthNetworkLocalDS_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public NaAuthNetworkLocalDS get() {
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static NaAuthNetworkLocalDS_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new NaAuthNetworkLocalDS_Factory(gsonProvider, sharedPreferencesProvider);
  }

  public static NaAuthNetworkLocalDS newInstance(Gson gson, SharedPreferences sharedPreferences) {
    return new NaAuthNetworkLocalDS(gson, sharedPreferences);
  }
}
