/*
 * Turns a CysalorActivityImpl into the CysalorActivityRepo the graph asks for by passing it
 * through the module's provideCysalorActivityImpl. get() pulls the implementation first and then
 * calls the static method.
 */
package com.cysalor.readers.core.di;

import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.readers.core.forceupdate.CysalorActivityImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds CysalorActivityRepo to CysalorActivityImpl through a module method. Each get() takes a new
 * implementation from its provider unless that provider is scoped.
 */
public final class AppModule_ProvideCysalorActivityImplFactory implements Factory<CysalorActivityRepo> {
  private final AppModule module;

  /**
   * Supplies the argument for the module method. It is read once per get() and never at
   * construction.
   */
  private final Provider<CysalorActivityImpl> cysalorActivityImplProvider;

  public AppModule_ProvideCysalorActivityImplFactory(AppModule module,
      Provider<CysalorActivityImpl> cysalorActivityImplProvider) {
    this.module = module;
    this.cysalorActivityImplProvider = cysalorActivityImplProvider;
  }

  @Override
  public CysalorActivityRepo get() {
    return provideCysalorActivityImpl(module, cysalorActivityImplProvider.get());
  }

  public static AppModule_ProvideCysalorActivityImplFactory create(AppModule module,
      Provider<CysalorActivityImpl> cysalorActivityImplProvider) {
    return new AppModule_ProvideCysalorActivityImplFactory(module, cysalorActivityImplProvider);
  }

  public static CysalorActivityRepo provideCysalorActivityImpl(AppModule instance,
      CysalorActivityImpl cysalorActivityImpl) {
    // Throws if the module method returns null, so consumers of CysalorActivityRepo never receive
    // null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCysalorActivityImpl(cysalorActivityImpl));
  }
}
