/*
 * Fills the injectable fields of an existing MainActivity across three levels of its class
 * hierarchy. injectMembers fetches one value from each provider and hands it to the setter of the
 * class that declares the field. The two parent classes' setters live in their own injectors, and
 * only the view model factory field is set here. create stores the providers and resolves nothing
 * until injectMembers runs.
 */
package com.cysalor.readers.modules.main.presentation.view;

import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, cysalorActivityRepoProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in class-hierarchy order: the DaggerAppCompatActivity android injector first,
    // then the CysalorActivity repository, then MainActivity's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    // viewModelFactory is assigned directly, so the field must be visible from this package. It is
    // written last, after the inherited fields are set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so it can be called on any MainActivity with a factory already in hand.
   * There is no null check, so passing null leaves the field null.
   */
  public static void injectViewModelFactory(MainActivity instance,
      CysalorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
