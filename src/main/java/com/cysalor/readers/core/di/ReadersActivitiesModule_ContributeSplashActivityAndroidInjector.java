/*
 * Registers a subcomponent factory for SplashActivity in the map keyed by activity class.
 * Dispatching injection can then build a SplashActivitySubcomponent for each SplashActivity. The
 * subcomponent installs SplashViewModule.
 */
package com.cysalor.readers.core.di;

import com.cysalor.readers.modules.splash.di.SplashViewModule;
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * create subcomponent for each activity and bind it to its activity
 */
@dagger.Module(
    subcomponents = {
            ReadersActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.class
    }
)
public abstract class ReadersActivitiesModule_ContributeSplashActivityAndroidInjector {
    private ReadersActivitiesModule_ContributeSplashActivityAndroidInjector() {
    }


    // Adds the factory to the map under the SplashActivity key.
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    // This subcomponent has no scope annotation, so bindings declared in SplashViewModule cannot
    // be scoped to it.
    @Subcomponent(modules = {SplashViewModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
