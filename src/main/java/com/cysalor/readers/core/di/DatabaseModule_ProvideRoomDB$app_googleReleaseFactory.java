/*
 * Builds the ReadersDatabase by giving the module's provideRoomDB$app_googleRelease the Context
 * taken from applicationContextProvider. This class keeps no instance and asks the module again on
 * each get(). A single shared database therefore depends on a scope applied where this factory is
 * used.
 */
package com.cysalor.readers.core.di;

import android.content.Context;

import com.cysalor.readers.core.data.ReadersDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRoomDB$app_googleReleaseFactory implements Factory<ReadersDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> applicationContextProvider;

  public DatabaseModule_ProvideRoomDB$app_googleReleaseFactory(DatabaseModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ReadersDatabase get() {
    return provideRoomDB$app_googleRelease(module, applicationContextProvider.get());
  }

  public static DatabaseModule_ProvideRoomDB$app_googleReleaseFactory create(DatabaseModule module,
      Provider<Context> applicationContextProvider) {
    return new DatabaseModule_ProvideRoomDB$app_googleReleaseFactory(module, applicationContextProvider);
  }

  public static ReadersDatabase provideRoomDB$app_googleRelease(DatabaseModule instance,
      Context applicationContext) {
    // The module method's result is checked for null and rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDB$app_googleRelease(applicationContext));
  }
}
