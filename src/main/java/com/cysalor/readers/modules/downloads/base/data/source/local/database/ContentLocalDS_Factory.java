/*
 * Supplies ContentLocalDS objects for Dagger: get() takes a ReadersDatabase from the stored
 * provider and passes it to newInstance, which builds a new data source on every call, while
 * create only wraps the provider.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database;

import com.cysalor.readers.core.data.ReadersDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentLocalDS_Factory implements Factory<ContentLocalDS> {
  private final Provider<ReadersDatabase> studyDBProvider;

  public ContentLocalDS_Factory(Provider<ReadersDatabase> studyDBProvider) {
    this.studyDBProvider = studyDBProvider;
  }

  @Override
  public ContentLocalDS get() {
    return newInstance(studyDBProvider.get());
  }

  public static ContentLocalDS_Factory create(Provider<ReadersDatabase> studyDBProvider) {
    return new ContentLocalDS_Factory(studyDBProvider);
  }

  public static ContentLocalDS newInstance(ReadersDatabase studyDB) {
    return new ContentLocalDS(studyDB);
  }
}
