/*
 * Fills the injected fields of a ProfileActivity that already exists instead of creating one.
 * injectMembers takes one value from each of three providers and writes them in turn. The Android
 * injector and the activity repo are set through the injector helpers of the parent activity
 * classes, and then the view-model factory is set through this class's own static method. This
 * code does not set the activity's viewModelFactory field until injectMembers runs.
 */
package com.cysalor.readers.modules.profile.presentation.view;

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
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  // Each of the three providers is read once per injectMembers call, so injecting the same
  // activity twice asks them again and overwrites the fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<CysalorViewModelFactory> viewModelFactoryProvider;

  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<CysalorViewModelFactory> viewModelFactoryProvider) {
    return new ProfileActivity_MembersInjector(androidInjectorProvider, cysalorActivityRepoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The two inherited fields are set before ProfileActivity's own field; the parent-class
    // helpers write those fields on this same instance.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.cysalor.readers.modules.profile.presentation.view.ProfileActivity.viewModelFactory")
  public static void injectViewModelFactory(ProfileActivity instance, CysalorViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory must be visible from this package; a private field
    // would not compile here.
    instance.viewModelFactory = viewModelFactory;
  }
}
