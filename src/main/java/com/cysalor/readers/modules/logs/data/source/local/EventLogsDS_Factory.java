/*
 * Creates EventLogsDS objects for Dagger, handing each one the ReadersDatabase read from the
 * stored provider when get() runs. create and the constructor only store that provider.
 */
package com.cysalor.readers.modules.logs.data.source.local;

import com.cysalor.readers.core.data.ReadersDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogsDS_Factory implements Factory<EventLogsDS> {
  private final Provider<ReadersDatabase> studyDBProvider;

  public EventLogsDS_Factory(Provider<ReadersDatabase> studyDBProvider) {
    this.studyDBProvider = studyDBProvider;
  }

  @Override
  public EventLogsDS get() {
    return newInstance(studyDBProvider.get());
  }

  public static EventLogsDS_Factory create(Provider<ReadersDatabase> studyDBProvider) {
    return new EventLogsDS_Factory(studyDBProvider);
  }

  public static EventLogsDS newInstance(ReadersDatabase studyDB) {
    return new EventLogsDS(studyDB);
  }
}
