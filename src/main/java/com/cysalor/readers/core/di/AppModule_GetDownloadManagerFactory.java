/*
 * Supplies an IDownloadManger by calling the module's getDownloadManager with a Context and a
 * DefaultDownloader, each pulled fresh from its provider on every get(). The constructor and
 * create only store their arguments, so nothing is built until get() runs. The static
 * getDownloadManager does the actual work, so callers that already hold concrete objects can skip
 * the providers.
 */
package com.cysalor.readers.core.di;

import android.content.Context;

import com.cysalor.downloadmanger.IDownloadManger;
import com.cysalor.downloadmanger.downloaders.DefaultDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetDownloadManagerFactory implements Factory<IDownloadManger> {
  private final AppModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<DefaultDownloader> downloaderProvider;

  public AppModule_GetDownloadManagerFactory(
      AppModule module,
      Provider<Context> applicationProvider,
      Provider<DefaultDownloader> downloaderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public IDownloadManger get() {
    return getDownloadManager(module, applicationProvider.get(), downloaderProvider.get());
  }

  public static AppModule_GetDownloadManagerFactory create(AppModule module,
      Provider<Context> applicationProvider, Provider<DefaultDownloader> downloaderProvider) {
    return new AppModule_GetDownloadManagerFactory(module, applicationProvider, downloaderProvider);
  }

  public static IDownloadManger getDownloadManager(AppModule instance, Context application,
      DefaultDownloader downloader) {
    // If the module method returns null, this call throws an exception here, so the null never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.getDownloadManager(application, downloader));
  }
}
