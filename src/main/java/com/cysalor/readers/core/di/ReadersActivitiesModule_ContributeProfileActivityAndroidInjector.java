/*
 * Registers a subcomponent factory for ProfileActivity in the map keyed by activity class.
 * Dispatching injection can then build a ProfileActivitySubcomponent for each ProfileActivity. The
 * subcomponent installs only ProfileFragmentBuilder.
 */
package com.cysalor.readers.core.di;

import com.cysalor.readers.modules.profile.di.ProfileFragmentBuilder;
import com.cysalor.readers.modules.profile.di.ProfileScope;
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity;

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
            ReadersActivitiesModule_ContributeProfileActivityAndroidInjector.ProfileActivitySubcomponent.class
    }
)
public abstract class ReadersActivitiesModule_ContributeProfileActivityAndroidInjector {
    private ReadersActivitiesModule_ContributeProfileActivityAndroidInjector() {
    }


    // Adds the factory to the map under the ProfileActivity key.
    @Binds
    @IntoMap
    @ClassKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Factory builder);

    // ProfileScope makes bindings with that scope single per subcomponent instance.
    @Subcomponent(modules = {ProfileFragmentBuilder.class})
    @ProfileScope
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileActivity> {}
    }
}
