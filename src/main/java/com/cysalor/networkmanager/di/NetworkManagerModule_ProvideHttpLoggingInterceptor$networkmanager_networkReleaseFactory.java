/*
 * Dagger factory that supplies the HttpLoggingInterceptor from NetworkManagerModule. It has no
 * inputs, so one shared factory from the holder class serves every create.
 */
package com.cysalor.networkmanager.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_networkReleaseFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$app_googleRelease();
  }

  public static NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_networkReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$app_googleRelease() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideHttpLoggingInterceptor$app_googleRelease());
  }

  private static final class InstanceHolder {
    private static final NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_networkReleaseFactory INSTANCE = new NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_networkReleaseFactory();
  }
}
