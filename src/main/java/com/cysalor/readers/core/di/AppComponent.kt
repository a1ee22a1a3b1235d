/*
 * Root Dagger component for the app, scoped @Singleton, which combines the app, database, network,
 * executor, profile, language and logs modules with the activity injectors. It is built only
 * through Builder, which takes the Application as a bound instance. AppModule turns that instance
 * into the injected Context.
 */
package com.cysalor.readers.core.di

import android.app.Application

import com.cysalor.networkmanager.di.NetworkManagerModule
import com.cysalor.networkmanager.di.NetworkModule
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.modules.base.language.di.LanguageModule
import com.cysalor.readers.modules.logs.di.EventLogsDataModule
import com.cysalor.readers.modules.profile.di.ProfileModule
import com.cysalor.rx.di.ExecutorsModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        DatabaseModule::class,
        ReadersActivitiesModule::class,
        ExecutorsModule::class,
        NetworkManagerModule::class,
        ReadersNetworkAuthModule::class,
        NetworkModule::class,
        ProfileModule::class,
        LanguageModule::class,
        EventLogsDataModule::class
    ]
)
interface AppComponent {

    /**
     * application() must be called before build(); Dagger's generated build() throws
     * IllegalStateException if it is missing.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    /**
     * Fills CysalorApplication.dispatchingAndroidInjector, which activities use for their own
     * injection.
     */
    fun inject(app: CysalorApplication)
}
