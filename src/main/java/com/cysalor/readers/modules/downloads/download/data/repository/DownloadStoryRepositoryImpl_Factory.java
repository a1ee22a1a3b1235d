/*
 * Builds a DownloadStoryRepositoryImpl for Dagger from five providers: a local downloads source, a
 * file repository, a download manager, a remote downloads source and an Android Context. The
 * component makes this factory once, through create or the constructor, and the factory keeps the
 * five providers. Each call to get takes one value from every provider and hands the five values
 * to newInstance, which calls the repository constructor. The factory keeps no repository of its
 * own, so every get builds a new one.
 */
package com.cysalor.readers.modules.downloads.download.data.repository;

import android.content.Context;

import com.cysalor.downloadmanger.IDownloadManger;
import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS;
import com.cysalor.readers.modules.downloads.base.data.source.remote.DownloadsRemoteDS;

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
public final class DownloadStoryRepositoryImpl_Factory implements Factory<DownloadStoryRepositoryImpl> {
  // The providers are stored, not resolved, so no dependency is requested until get runs.
  private final Provider<DownloadsLocalDS> localDSProvider;

  private final Provider<FileRepository> fileManagerRepositoryProvider;

  private final Provider<IDownloadManger> downloadManagerProvider;

  private final Provider<DownloadsRemoteDS> downloadsRemoteDSProvider;

  private final Provider<Context> contextProvider;

  public DownloadStoryRepositoryImpl_Factory(Provider<DownloadsLocalDS> localDSProvider,
      Provider<FileRepository> fileManagerRepositoryProvider,
      Provider<IDownloadManger> downloadManagerProvider,
      Provider<DownloadsRemoteDS> downloadsRemoteDSProvider,
      Provider<Context> contextProvider) {
    this.localDSProvider = localDSProvider;
    this.fileManagerRepositoryProvider = fileManagerRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadsRemoteDSProvider = downloadsRemoteDSProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadStoryRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the later ones are never asked and no repository is built.
    return newInstance(localDSProvider.get(), fileManagerRepositoryProvider.get(), downloadManagerProvider.get(), downloadsRemoteDSProvider.get(), contextProvider.get());
  }

  public static DownloadStoryRepositoryImpl_Factory create(Provider<DownloadsLocalDS> localDSProvider,
      Provider<FileRepository> fileManagerRepositoryProvider,
      Provider<IDownloadManger> downloadManagerProvider,
      Provider<DownloadsRemoteDS> downloadsRemoteDSProvider,
      Provider<Context> contextProvider) {
    return new DownloadStoryRepositoryImpl_Factory(localDSProvider, fileManagerRepositoryProvider, downloadManagerProvider, downloadsRemoteDSProvider, contextProvider);
  }

  // Static and provider-free, so a caller that already holds the five objects can build the
  // repository directly; the argument order matches the DownloadStoryRepositoryImpl constructor.
  public static DownloadStoryRepositoryImpl newInstance(DownloadsLocalDS localDS,
      FileRepository fileManagerRepository,
      IDownloadManger downloadManager,
      DownloadsRemoteDS downloadsRemoteDS,
      Context context) {
    return new DownloadStoryRepositoryImpl(localDS, fileManagerRepository, downloadManager, downloadsRemoteDS, context);
  }
}
