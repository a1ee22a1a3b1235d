/*
 * Creates EventLogsRepositoryImpl objects for Dagger by combining the local event-log store, the
 * remote logs source and an Android Context. Every get() reads each of the three providers and
 * hands the values to newInstance. newInstance calls the repository constructor with the local
 * store first, then the remote source, then the context.
 */
package com.cysalor.readers.modules.logs.data.repository;

import android.content.Context;

import com.cysalor.readers.modules.logs.data.source.local.EventLogsDS;
import com.cysalor.readers.modules.logs.data.source.remote.LogsRemoteDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventLogsRepositoryImpl_Factory implements Factory<EventLogsRepositoryImpl> {
  private final Provider<EventLogsDS> logsDSProvider;

  private final Provider<LogsRemoteDs> logsRemoteDSProvider;

  /**
   * The factory passes along whatever Context the graph binds, without checking or wrapping it.
   */
  private final Provider<Context> contextProvider;

  public EventLogsRepositoryImpl_Factory(Provider<EventLogsDS> logsDSProvider,
      Provider<LogsRemoteDs> logsRemoteDSProvider, Provider<Context> contextProvider) {
    this.logsDSProvider = logsDSProvider;
    this.logsRemoteDSProvider = logsRemoteDSProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventLogsRepositoryImpl get() {
    return newInstance(logsDSProvider.get(), logsRemoteDSProvider.get(), contextProvider.get());
  }

  public static EventLogsRepositoryImpl_Factory create(Provider<EventLogsDS> logsDSProvider,
      Provider<LogsRemoteDs> logsRemoteDSProvider, Provider<Context> contextProvider) {
    return new EventLogsRepositoryImpl_Factory(logsDSProvider, logsRemoteDSProvider, contextProvider);
  }

  public static EventLogsRepositoryImpl newInstance(EventLogsDS logsDS,
      LogsRemoteDs logsRemoteDS, Context context) {
    return new EventLogsRepositoryImpl(logsDS, logsRemoteDS, context);
  }
}
