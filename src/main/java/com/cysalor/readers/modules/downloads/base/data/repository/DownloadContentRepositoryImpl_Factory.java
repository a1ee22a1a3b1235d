/*
 * Builds a DownloadContentRepositoryImpl from five dependencies: the local content database
 * source, the file repository, the download manager, the remote downloads source and a Context.
 * get reads all five providers and passes them through newInstance to the constructor in that
 * fixed order. With no scope declared, each get constructs a separate repository; any state the
 * repositories share lives in whichever of those dependencies the component scopes.
 */
package com.cysalor.readers.modules.downloads.base.data.repository;

import android.content.Context;

import com.cysalor.downloadmanger.IDownloadManger;
import com.cysalor.filemanager.domain.repository.FileRepository;
import com.cysalor.readers.modules.downloads.base.data.source.local.database.ContentLocalDS;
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
public final class DownloadContentRepositoryImpl_Factory implements Factory<DownloadContentRepositoryImpl> {
  private final Provider<ContentLocalDS> contentLocalDSProvider;

  private final Provider<FileRepository> fileManagerRepositoryProvider;

  private final Provider<IDownloadManger> downloadManagerProvider;

  private final Provider<DownloadsRemoteDS> downloadsRemoteDSProvider;

  // Provider of the unqualified Context binding, the kind AppModule's provideContext builds from
  // the Application.
  private final Provider<Context> contextProvider;

  public DownloadContentRepositoryImpl_Factory(Provider<ContentLocalDS> contentLocalDSProvider,
      Provider<FileRepository> fileManagerRepositoryProvider,
      Provider<IDownloadManger> downloadManagerProvider,
      Provider<DownloadsRemoteDS> downloadsRemoteDSProvider,
      Provider<Context> contextProvider) {
    this.contentLocalDSProvider = contentLocalDSProvider;
    this.fileManagerRepositoryProvider = fileManagerRepositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadsRemoteDSProvider = downloadsRemoteDSProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadContentRepositoryImpl get() {
    // Provider reads follow the constructor's parameter order with Context last, and all five
    // happen on every get.
    return newInstance(contentLocalDSProvider.get(), fileManagerRepositoryProvider.get(), downloadManagerProvider.get(), downloadsRemoteDSProvider.get(), contextProvider.get());
  }

  public static DownloadContentRepositoryImpl_Factory create(Provider<ContentLocalDS> contentLocalDSProvider,
      Provider<FileRepository> fileManagerRepositoryProvider,
      Provider<IDownloadManger> downloadManagerProvider,
      Provider<DownloadsRemoteDS> downloadsRemoteDSProvider,
      Provider<Context> contextProvider) {
    return new DownloadContentRepositoryImpl_Factory(contentLocalDSProvider, fileManagerRepositoryProvider, downloadManagerProvider, downloadsRemoteDSProvider, contextProvider);
  }

  // The static route takes the same five values in the same order for callers that already hold
  // them, with no null checks added.
  public static DownloadContentRepositoryImpl newInstance(ContentLocalDS contentLocalDS,
      FileRepository fileManagerRepository,
      IDownloadManger downloadManager,
      DownloadsRemoteDS downloadsRemoteDS,
      Context context) {
    return new DownloadContentRepositoryImpl(contentLocalDS, fileManagerRepository, downloadManager, downloadsRemoteDS, context);
  }
}
