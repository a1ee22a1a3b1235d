/*
 * Sets the two injected fields of a CysalorActivity from their providers. injectMembers gives the
 * activity its DispatchingAndroidInjector through the injector of the DaggerAppCompatActivity
 * base, then writes the repo, so both are set when the activity's onCreate goes on to read the
 * repo. The same injector serves every binding type VB, because neither field depends on it.
 */
package com.cysalor.core.base.presentation.view;

import androidx.viewbinding.ViewBinding;

import com.cysalor.core.data.CysalorActivityRepo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of the CysalorActivity base. Subclass injectors call the static
 * injectCysalorActivityRepo for the base field before setting their own.
 */
public final class CysalorActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<CysalorActivity<VB>> {
  /**
   * Providers are asked only inside injectMembers, so each injected activity gets whatever
   * instance its provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  public CysalorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
  }

  /**
   * Static entry point with the constructor's arguments; VB is taken from the call site.
   */
  public static <VB extends ViewBinding> MembersInjector<CysalorActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider) {
    return new CysalorActivity_MembersInjector<VB>(androidInjectorProvider, cysalorActivityRepoProvider);
  }

  @Override
  public void injectMembers(CysalorActivity<VB> instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
  }

  /**
   * A direct field write, so cysalorActivityRepo must stay public.
   */
  public static void injectCysalorActivityRepo(CysalorActivity<?> instance,
      CysalorActivityRepo cysalorActivityRepo) {
    instance.cysalorActivityRepo = cysalorActivityRepo;
  }
}
