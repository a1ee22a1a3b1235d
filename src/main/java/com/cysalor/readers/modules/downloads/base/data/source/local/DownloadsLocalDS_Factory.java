/*
 * Builds DownloadsLocalDS objects for Dagger from a stored ReadersDatabase provider: get() asks
 * that provider for a database on every call and passes it to newInstance, which constructs a new
 * data source each time.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local;

import com.cysalor.readers.core.data.ReadersDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadsLocalDS_Factory implements Factory<DownloadsLocalDS> {
  private final Provider<ReadersDatabase> studyDBProvider;

  public DownloadsLocalDS_Factory(Provider<ReadersDatabase> studyDBProvider) {
    this.studyDBProvider = studyDBProvider;
  }

  @Override
  public DownloadsLocalDS get() {
    return newInstance(studyDBProvider.get());
  }

  public static DownloadsLocalDS_Factory create(Provider<ReadersDatabase> studyDBProvider) {
    return new DownloadsLocalDS_Factory(studyDBProvider);
  }

  public static DownloadsLocalDS newInstance(ReadersDatabase studyDB) {
    return new DownloadsLocalDS(studyDB);
  }
}
