/*
 * Fills the injected fields of an existing SplashActivity: the android injector and
 * CysalorActivityRepo declared above it in the class hierarchy, and its own viewModelFactory.
 * injectMembers takes one value from each of the three providers per call. It writes them through
 * static methods, reusing those of the superclass injectors for the inherited fields.
 */
package com.cysalor.readers.modules.splash.presentation.view;

import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Keeps providers rather than values, so each injectMembers call resolves them afresh.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, cysalorActivityRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Sets base-class fields first, then the activity's own; unlike ReadingActivity's injector,
    // there is no logsHandler here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so it cannot be private. Being static, it lets another injector set
  // this field the same way ReadingActivity's injector sets the inherited repo.
  @InjectedFieldSignature("com.cysalor.readers.modules.splash.presentation.view.SplashActivity.viewModelFactory")
  public static void injectViewModelFactory(SplashActivity instance, CysalorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
