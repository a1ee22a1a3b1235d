/*
 * Injects the application's DispatchingAndroidInjector field. injectMembers pulls one instance
 * from the stored provider and hands it to the static setter, which writes the field directly.
 * Other injection code can call the static setter without holding a provider.
 */
package com.cysalor.readers.core.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets fields on a CysalorApplication that already exists, because Android creates that instance
 * rather than the graph.
 */
public final class CysalorApplication_MembersInjector implements MembersInjector<CysalorApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public CysalorApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CysalorApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new CysalorApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CysalorApplication instance) {
    // Calls get() again on every injection, so injecting twice may assign a different injector
    // unless the provider is scoped.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(CysalorApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain field write from this package, so the field on CysalorApplication cannot be private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
