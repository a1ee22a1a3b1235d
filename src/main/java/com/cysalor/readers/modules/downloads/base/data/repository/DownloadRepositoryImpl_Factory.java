/*
 * Builds a DownloadRepositoryImpl from the download manager and the local downloads data source,
 * reading both providers on each get. Without a declared scope, every get constructs a new
 * repository.
 */
package com.cysalor.readers.modules.downloads.base.data.repository;

import com.cysalor.downloadmanger.IDownloadManger;
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS;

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
public final class DownloadRepositoryImpl_Factory implements Factory<DownloadRepositoryImpl> {
  // The same IDownloadManger type that DownloadContentRepositoryImpl_Factory takes, so one scoped
  // manager binding can serve both repositories.
  private final Provider<IDownloadManger> downloadManagerProvider;

  private final Provider<DownloadsLocalDS> downloadsLocalDSProvider;

  public DownloadRepositoryImpl_Factory(Provider<IDownloadManger> downloadManagerProvider,
      Provider<DownloadsLocalDS> downloadsLocalDSProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadsLocalDSProvider = downloadsLocalDSProvider;
  }

  @Override
  public DownloadRepositoryImpl get() {
    // Both providers are asked on every get, so an unscoped manager binding would give this
    // repository a manager of its own.
    return newInstance(downloadManagerProvider.get(), downloadsLocalDSProvider.get());
  }

  public static DownloadRepositoryImpl_Factory create(Provider<IDownloadManger> downloadManagerProvider,
      Provider<DownloadsLocalDS> downloadsLocalDSProvider) {
    return new DownloadRepositoryImpl_Factory(downloadManagerProvider, downloadsLocalDSProvider);
  }

  // Manager first, local source second, matching the constructor; the static route adds no checks.
  public static DownloadRepositoryImpl newInstance(IDownloadManger downloadManager,
      DownloadsLocalDS downloadsLocalDS) {
    return new DownloadRepositoryImpl(downloadManager, downloadsLocalDS);
  }
}
