/*
 * Dagger factory for ContributorDs: get pulls an NANetworkRepository and an NAAuthNetwork from its
 * providers and passes both to the constructor. The QualifierMetadata names javax.inject.Named, so
 * the auth argument is a qualified binding and the component must hand in the provider for that
 * qualifier.
 */
package com.cysalor.readers.modules.contributor.data.source;

import com.cysalor.networkmanager.core.NAAuthNetwork;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContributorDs_Factory implements Factory<ContributorDs> {
  private final Provider<NANetworkRepository> networkProvider;

  // The qualifier is not part of this field's type, so handing in a provider for an unqualified
  // NAAuthNetwork would still compile here; only the component's wiring keeps them apart.
  private final Provider<NAAuthNetwork> authScopeProvider;

  public ContributorDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
  }

  @Override
  public ContributorDs get() {
    // authScope is the @Named("TutorsApi") binding; the component hands in that provider.
    return newInstance(networkProvider.get(), authScopeProvider.get());
  }

  public static ContributorDs_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider) {
    return new ContributorDs_Factory(networkProvider, authScopeProvider);
  }

  // Network first, auth network second, the same order as the ContributorDs constructor.
  public static ContributorDs newInstance(NANetworkRepository network, NAAuthNetwork authScope) {
    return new ContributorDs(network, authScope);
  }
}
