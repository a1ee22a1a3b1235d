/*
 * Supplies HomeRepositoryImpl objects to Dagger from a home data source, a story details data
 * source and a language use case. Each is resolved from its Provider when get() is called and
 * passed on through newInstance().
 */
package com.cysalor.readers.modules.home.data.repository;

import com.cysalor.readers.modules.base.data.source.StoryDetailsDs;
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.home.data.source.HomeDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<HomeDs> homeRemoteDsProvider;

  private final Provider<StoryDetailsDs> storyDetailsDsProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  public HomeRepositoryImpl_Factory(Provider<HomeDs> homeRemoteDsProvider,
      Provider<StoryDetailsDs> storyDetailsDsProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    this.homeRemoteDsProvider = homeRemoteDsProvider;
    this.storyDetailsDsProvider = storyDetailsDsProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Resolves all three providers on each call, in constructor order, and builds a new repository
    // from them.
    return newInstance(homeRemoteDsProvider.get(), storyDetailsDsProvider.get(), getLanguageUseCaseProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<HomeDs> homeRemoteDsProvider,
      Provider<StoryDetailsDs> storyDetailsDsProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    return new HomeRepositoryImpl_Factory(homeRemoteDsProvider, storyDetailsDsProvider, getLanguageUseCaseProvider);
  }

  /**
   * Static constructor path for callers that already hold the two data sources and the language
   * use case, skipping the providers.
   */
  public static HomeRepositoryImpl newInstance(HomeDs homeRemoteDs, StoryDetailsDs storyDetailsDs,
      GetLanguageUseCase getLanguageUseCase) {
    return new HomeRepositoryImpl(homeRemoteDs, storyDetailsDs, getLanguageUseCase);
  }
}
