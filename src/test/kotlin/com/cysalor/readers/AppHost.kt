package com.cysalor.readers

import android.app.Activity
import android.os.Looper
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import com.cysalor.readers.core.di.DatabaseModule
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a device start under Robolectric: the providers a device creates before the app runs
 * (androidx.startup with WorkManager, lifecycle-process), the launcher activity, and the main looper run
 * in real time until the launcher hands over to the next screen.
 */
object AppHost {

    /**
     * What a new process starts without and the test JVM keeps from an earlier test's application: the database the
     * app holds in a static and the earlier apps' listeners on the process-wide download bus.
     */
    fun newProcess() {
        DatabaseModule::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val bus = RxDownloadMangerBus::class.java.getDeclaredField("statusPercentagePublisher").apply { isAccessible = true }
        val listeners = PublishSubject::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (listeners.get(bus.get(null)) as AtomicReference<Array<out Disposable>>).get().forEach { it.dispose() }
    }

    fun startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cysalor.readers.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cysalor.readers.androidx-startup")
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.cysalor.readers.lifecycle-process")
    }

    /** Starts the launcher and returns the activity it routes to. */
    fun launch(timeoutMs: Long = 10_000): Activity {
        startProviders()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = runUntil(timeoutMs) { shadowOf(splash).nextStartedActivity }
            ?: error("the launcher routed nowhere")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Runs the main looper in real time until [check] gives a value or the time is up. */
    fun <T> runUntil(timeoutMs: Long = 10_000, check: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
