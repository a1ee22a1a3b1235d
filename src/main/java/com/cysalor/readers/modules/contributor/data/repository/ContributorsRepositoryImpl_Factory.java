/*
 * Dagger factory that assembles a ContributorsRepositoryImpl from three providers: the contributor
 * data source, the story-details data source and the language use case. No scope is declared and
 * newInstance is a plain constructor call, so each get builds a separate repository after asking
 * every provider again.
 */
package com.cysalor.readers.modules.contributor.data.repository;

import com.cysalor.readers.modules.base.data.source.StoryDetailsDs;
import com.cysalor.readers.modules.base.language.domain.interactor.GetLanguageUseCase;
import com.cysalor.readers.modules.contributor.data.source.ContributorDs;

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
public final class ContributorsRepositoryImpl_Factory implements Factory<ContributorsRepositoryImpl> {
  private final Provider<ContributorDs> contributerDsProvider;

  private final Provider<StoryDetailsDs> storyDetailsDsProvider;

  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  public ContributorsRepositoryImpl_Factory(Provider<ContributorDs> contributerDsProvider,
      Provider<StoryDetailsDs> storyDetailsDsProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    this.contributerDsProvider = contributerDsProvider;
    this.storyDetailsDsProvider = storyDetailsDsProvider;
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
  }

  @Override
  public ContributorsRepositoryImpl get() {
    // Providers are read in the constructor's parameter order; a change to that order in
    // ContributorsRepositoryImpl means this call and newInstance must change with it.
    return newInstance(contributerDsProvider.get(), storyDetailsDsProvider.get(), getLanguageUseCaseProvider.get());
  }

  public static ContributorsRepositoryImpl_Factory create(Provider<ContributorDs> contributerDsProvider,
      Provider<StoryDetailsDs> storyDetailsDsProvider,
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider) {
    return new ContributorsRepositoryImpl_Factory(contributerDsProvider, storyDetailsDsProvider, getLanguageUseCaseProvider);
  }

  // Static route for callers that already hold all three dependencies; it adds no null checks
  // beyond whatever the constructor does.
  public static ContributorsRepositoryImpl newInstance(ContributorDs contributerDs,
      StoryDetailsDs storyDetailsDs,
      GetLanguageUseCase getLanguageUseCase) {
    return new ContributorsRepositoryImpl(contributerDs, storyDetailsDs, getLanguageUseCase);
  }
}
