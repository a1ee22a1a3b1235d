/*
 * Injects an already constructed ContributorsActivity: injectMembers sets two inherited fields
 * through the static injectors of DaggerAppCompatActivity and CysalorActivity, then the activity's
 * own viewModelFactory and logsHandler. Each call reads every provider once, so unscoped bindings
 * give each activity its own instances. The static inject methods assign the fields directly,
 * which requires those fields to be visible from this package rather than private.
 */
package com.cysalor.readers.modules.contributor.presentation.view;

import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler;
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContributorsActivity_MembersInjector implements MembersInjector<ContributorsActivity> {
  // Source of the DispatchingAndroidInjector that DaggerAppCompatActivity's injector stores on the
  // activity.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  private final Provider<LogsHandler> logsHandlerProvider;

  public ContributorsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider,
      Provider<LogsHandler> logsHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.logsHandlerProvider = logsHandlerProvider;
  }

  // create returns the MembersInjector interface, so callers depend only on injectMembers and not
  // on this class.
  public static MembersInjector<ContributorsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider,
      Provider<LogsHandler> logsHandlerProvider) {
    return new ContributorsActivity_MembersInjector(androidInjectorProvider, cysalorActivityRepoProvider, viewModelFactoryProvider, logsHandlerProvider);
  }

  @Override
  public void injectMembers(ContributorsActivity instance) {
    // The two inherited fields go through their own classes' injectors, so this class never names
    // those fields; a change to them in a base class needs no edit here beyond the provider list.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogsHandler(instance, logsHandlerProvider.get());
  }

  // The annotation names the exact field this method writes; renaming or moving viewModelFactory
  // in ContributorsActivity means this string and the assignment must change together.
  @InjectedFieldSignature("com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity.viewModelFactory")
  public static void injectViewModelFactory(ContributorsActivity instance, CysalorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity.logsHandler")
  public static void injectLogsHandler(ContributorsActivity instance, LogsHandler logsHandler) {
    instance.logsHandler = logsHandler;
  }
}
