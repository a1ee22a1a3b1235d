/*
 * Builds CysalorViewModelFactory objects for Dagger through its Factory interface, wiring in a map
 * from ViewModel classes to ViewModel providers. create only wraps the map's provider, and get()
 * resolves the map and hands it to newInstance.
 */
package com.cysalor.rx.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CysalorViewModelFactory_Factory implements Factory<CysalorViewModelFactory> {
  /**
   * Each map entry holds a Provider rather than a ViewModel, so building a ViewModel is left to
   * whoever calls that provider.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public CysalorViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public CysalorViewModelFactory get() {
    // The creators map is fetched from its provider on each get(), and every call returns a fresh
    // CysalorViewModelFactory.
    return newInstance(creatorsProvider.get());
  }

  public static CysalorViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new CysalorViewModelFactory_Factory(creatorsProvider);
  }

  public static CysalorViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new CysalorViewModelFactory(creators);
  }
}
