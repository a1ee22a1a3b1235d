/*
 * Supplies a FileManagerDS built from the injected Context. get() asks the provider for the
 * context on each call and builds a new data source with it, and newInstance does the same with a
 * context the caller already holds.
 */
package com.cysalor.filemanager.data.source;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileManagerDS_Factory implements Factory<FileManagerDS> {
  private final Provider<Context> contextProvider;

  public FileManagerDS_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerDS get() {
    return newInstance(contextProvider.get());
  }

  public static FileManagerDS_Factory create(Provider<Context> contextProvider) {
    return new FileManagerDS_Factory(contextProvider);
  }

  public static FileManagerDS newInstance(Context context) {
    return new FileManagerDS(context);
  }
}
