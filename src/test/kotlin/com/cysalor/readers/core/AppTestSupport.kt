package com.cysalor.readers.core

import android.view.View
import android.view.WindowManagerGlobal
import com.cysalor.core.data.CysalorLocale
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** What the profile, language and force-update tests share. */
object AppTestSupport {

    /** Clears what the app's locale holder and the Remote Config stand-in keep in statics. */
    fun resetStatics() {
        FirebaseRemoteConfig.setFetchedValues(emptyMap())
        CysalorLocale::class.java.getDeclaredField("locale").apply { isAccessible = true }.set(null, null)
    }

    /** The view with [id] in the newest window that has one (popups and dialogs included). */
    fun <T : View> inWindows(id: Int): T? =
        WindowManagerGlobal.getInstance().windowViews.asReversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
}

fun <T : View> android.app.Activity.find(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
