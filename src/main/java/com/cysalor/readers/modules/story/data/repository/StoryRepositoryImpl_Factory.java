/*
 * Builds StoryRepositoryImpl objects for Dagger from a provider of StoryDetailsDs. get() pulls a
 * data source from the provider and hands it to newInstance, while create only wraps a provider in
 * a new factory.
 */
package com.cysalor.readers.modules.story.data.repository;

import com.cysalor.readers.modules.base.data.source.StoryDetailsDs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryRepositoryImpl_Factory implements Factory<StoryRepositoryImpl> {
  private final Provider<StoryDetailsDs> storyRemoteDsProvider;

  public StoryRepositoryImpl_Factory(Provider<StoryDetailsDs> storyRemoteDsProvider) {
    this.storyRemoteDsProvider = storyRemoteDsProvider;
  }

  @Override
  public StoryRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one data source
    // depends on that provider's scope.
    return newInstance(storyRemoteDsProvider.get());
  }

  public static StoryRepositoryImpl_Factory create(
      Provider<StoryDetailsDs> storyRemoteDsProvider) {
    return new StoryRepositoryImpl_Factory(storyRemoteDsProvider);
  }

  public static StoryRepositoryImpl newInstance(StoryDetailsDs storyRemoteDs) {
    return new StoryRepositoryImpl(storyRemoteDs);
  }
}
