/*
 * Supplies the NAAuthNetwork by calling the module's providePortalApiAuthScope$app_googleRelease.
 * That method takes no arguments, so this factory holds only the module. Each get() calls the
 * method again, and the result is not kept here.
 */
package com.cysalor.readers.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReadersNetworkAuthModule_ProvidePortalApiAuthScope$app_googleReleaseFactory implements Factory<NAAuthNetwork> {
  private final ReadersNetworkAuthModule module;

  public ReadersNetworkAuthModule_ProvidePortalApiAuthScope$app_googleReleaseFactory(
      ReadersNetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return providePortalApiAuthScope$app_googleRelease(module);
  }

  public static ReadersNetworkAuthModule_ProvidePortalApiAuthScope$app_googleReleaseFactory create(
      ReadersNetworkAuthModule module) {
    return new ReadersNetworkAuthModule_ProvidePortalApiAuthScope$app_googleReleaseFactory(module);
  }

  public static NAAuthNetwork providePortalApiAuthScope$app_googleRelease(
      ReadersNetworkAuthModule instance) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePortalApiAuthScope$app_googleRelease());
  }
}
