/*
 * Dagger factory for SharedPreferences: each get reads a Context from its provider and passes it
 * to the module's provideSharedPreference, failing fast on a null result. The static overload
 * takes the module and the Context directly, so it works without any Provider at all.
 */
package com.cysalor.readers.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The static provideSharedPreference is also called by hand (LocaleRepository) before the
 * component exists; it reads the same preferences file the component hands out.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context comes from the provider at call time, so which Context backs the preferences is
    // decided by the component's Context binding.
    return provideSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreference(AppModule instance, Context context) {
    // The null check applies to both routes, component get and a direct static call, so either one
    // throws a NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(context));
  }
}
