/*
 * Application entry point that builds the Dagger graph, applies the cached reader language to the
 * base and application contexts, and tracks whether the process is in the foreground. onCreate
 * must run in its set order: network build type first, then lifecycle observer registration, then
 * injection, language change and finally the static instance. isInBackground is flipped by
 * ProcessLifecycleOwner events and read through the companion object.
 */
package com.cysalor.readers.core.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.cysalor.networkmanager.core.NaNetworkBuildType
import com.cysalor.readers.core.di.DaggerAppComponent
import com.cysalor.readers.core.language.LocaleRepository

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class CysalorApplication : Application(), HasAndroidInjector, LifecycleObserver {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Starts true and only becomes false after the first process ON_START.
        var isInBackground = true

        // Set at the end of onCreate; reading it earlier throws
        // UninitializedPropertyAccessException.
        lateinit var instance: CysalorApplication
            private set
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate() {
        super.onCreate()
        // Runs before the Dagger component is built, so the build type is already RELEASE when
        // injected network objects are created.
        setCysalorNetworkBuildType()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
        // Fills dispatchingAndroidInjector; androidInjector() would throw on the lateinit field if
        // called before this line.
        DaggerAppComponent.builder().application(this).build().inject(this)
        // Reads the cached language and applies it to the application context after injection is
        // done.
        LocaleRepository.changeReaderLanguage(
            applicationContext, LocaleRepository.getLanguageFromCache(
                this, applicationContext
            ).code
        )
        instance = this
    }
    private fun setCysalorNetworkBuildType(){
        NaNetworkBuildType.setBuildType(NaNetworkBuildType.BuildType.RELEASE)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the cached reader language so a configuration change does not leave the
        // application context on another locale.
        LocaleRepository.changeReaderLanguage(
            applicationContext, LocaleRepository.getLanguageFromCache(
                this, applicationContext
            ).code
        )
    }

    /**
     * The context carrying the cached reader language is passed to super.attachBaseContext; with a
     * null base, null is passed.
     */
    override fun attachBaseContext(base: Context?) {
        var localizedContext: Context? = null
        // The language is read through base, since the application's own context is not attached
        // yet at this point.
        base?.let { context ->

            LocaleRepository.changeReaderLanguage(
                context,
                LocaleRepository.getLanguageFromCache(this, base).code
            )?.let { enhancedContext ->
                localizedContext = enhancedContext
            }
        }
        super.attachBaseContext(localizedContext)
    }

    override fun onTerminate() {
        compositeDisposable.clear()
        super.onTerminate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInBackground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isInBackground = true
    }

}
