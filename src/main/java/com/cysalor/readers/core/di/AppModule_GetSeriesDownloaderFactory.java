/*
 * Supplies a DefaultDownloader from the module's getSeriesDownloader, which has no dependencies,
 * so only the module is stored.
 */
package com.cysalor.readers.core.di;

import com.cysalor.downloadmanger.downloaders.DefaultDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetSeriesDownloaderFactory implements Factory<DefaultDownloader> {
  private final AppModule module;

  public AppModule_GetSeriesDownloaderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DefaultDownloader get() {
    return getSeriesDownloader(module);
  }

  public static AppModule_GetSeriesDownloaderFactory create(AppModule module) {
    return new AppModule_GetSeriesDownloaderFactory(module);
  }

  public static DefaultDownloader getSeriesDownloader(AppModule instance) {
    // Each call runs the module method again, and a null result is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.getSeriesDownloader());
  }
}
