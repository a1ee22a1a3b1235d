/*
 * Decides from Firebase Remote Config whether to prompt for a forced app update. checkForAppUpdate
 * builds a config instance, fetches and activates remote values, then compares the remote latest
 * version with the installed version code and calls showUpdateDialog with localized text when the
 * update is forced. Failed fetches are ignored, so no dialog appears. isRelease reports whether
 * the build type is release.
 */
package com.cysalor.readers.core.forceupdate

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.cysalor.core.data.CysalorActivityRepo
import com.cysalor.readers.BuildConfig
import com.cysalor.readers.R
import javax.inject.Inject

class CysalorActivityImpl @Inject constructor() :
    CysalorActivityRepo {


    companion object {
        private const val FORCE_UPDATE = "force_update"
        private const val LATEST_APP_VERSION = "latest_android_version"
    }

    override fun checkForAppUpdate(
        activity: Activity,
        showUpdateDialog: (msg: String, btnLabel: String) -> Unit
    ) {

        val firebaseConfig = getFireBaseConfigs()

        // Passing the activity scopes the completion listener to that activity's lifecycle.
        firebaseConfig.fetchAndActivate()
            .addOnCompleteListener(activity) {
                // On an unsuccessful task nothing is shown.
                if (it.isSuccessful) {
                    // With no usable remote value, the installed version code is taken
                    val latestVersion =
                        firebaseConfig.getString(LATEST_APP_VERSION).toIntOrNull()
                            ?: BuildConfig.VERSION_CODE

                    // The dialog shows only when the remote version is above the installed one and
                    // force_update is exactly "true". A missing or non-numeric version never triggers it.
                    val forceUpdateLogic =
                        (latestVersion > BuildConfig.VERSION_CODE) &&
                                firebaseConfig.getString(FORCE_UPDATE) == "true"

                    if (forceUpdateLogic) showUpdateDialog(
                        activity.getString(R.string.update_msg),
                        activity.getString(R.string.update)
                    )
                }
            }
            .addOnFailureListener {
            }
    }

    /**
     * Compares against the literal build type name, so any other type, such as debug, returns
     * false.
     */
    override fun isRelease() = BuildConfig.BUILD_TYPE == "release"


    private fun getFireBaseConfigs(): FirebaseRemoteConfig {
        val firebaseConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        firebaseConfig.setConfigSettingsAsync(configSettings)

        // set the default variables
        firebaseConfig.setDefaultsAsync(R.xml.remote_config)
        return firebaseConfig
    }

}
