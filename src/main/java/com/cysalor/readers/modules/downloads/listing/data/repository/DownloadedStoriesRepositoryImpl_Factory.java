/*
 * Builds DownloadedStoriesRepositoryImpl objects for Dagger from a local downloads data source and
 * a profile repository. Each comes from its own Provider when get() runs, and newInstance() does
 * the construction.
 */
package com.cysalor.readers.modules.downloads.listing.data.repository;

import com.cysalor.readers.modules.downloads.base.data.source.local.DownloadsLocalDS;
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadedStoriesRepositoryImpl_Factory implements Factory<DownloadedStoriesRepositoryImpl> {
  private final Provider<DownloadsLocalDS> localDSProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DownloadedStoriesRepositoryImpl_Factory(Provider<DownloadsLocalDS> localDSProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.localDSProvider = localDSProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DownloadedStoriesRepositoryImpl get() {
    // Each call asks both providers again and constructs a new repository, so this factory keeps
    // no instance between calls.
    return newInstance(localDSProvider.get(), profileRepositoryProvider.get());
  }

  public static DownloadedStoriesRepositoryImpl_Factory create(
      Provider<DownloadsLocalDS> localDSProvider,
      Provider<? extends ProfileRepository> profileRepositoryProvider) {
    // The raw cast lets a provider of any ProfileRepository subtype fit the constructor's
    // Provider<ProfileRepository>. It holds because the factory only reads values out of that
    // provider.
    return new DownloadedStoriesRepositoryImpl_Factory(localDSProvider, (Provider) profileRepositoryProvider);
  }

  public static DownloadedStoriesRepositoryImpl newInstance(DownloadsLocalDS localDS,
      ProfileRepository profileRepository) {
    return new DownloadedStoriesRepositoryImpl(localDS, profileRepository);
  }
}
