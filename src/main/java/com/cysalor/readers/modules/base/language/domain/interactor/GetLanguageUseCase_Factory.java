/*
 * Builds GetLanguageUseCase from a LanguageRepository provider. get asks the provider for a
 * repository and passes it to the constructor, so every call yields a new use case.
 */
package com.cysalor.readers.modules.base.language.domain.interactor;

import com.cysalor.readers.modules.base.language.domain.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLanguageUseCase_Factory implements Factory<GetLanguageUseCase> {
  private final Provider<LanguageRepository> repositoryProvider;

  public GetLanguageUseCase_Factory(Provider<LanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLanguageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLanguageUseCase_Factory create(
      Provider<? extends LanguageRepository> repositoryProvider) {
    // The raw cast widens Provider<? extends LanguageRepository> to Provider<LanguageRepository>.
    // It holds because a Provider only hands values out, and each value it gives is a
    // LanguageRepository. The suppressed warnings cover this cast.
    return new GetLanguageUseCase_Factory((Provider) repositoryProvider);
  }

  public static GetLanguageUseCase newInstance(LanguageRepository repository) {
    return new GetLanguageUseCase(repository);
  }
}
