package com.cysalor.core.data

import android.app.Activity

/**
 * What every CysalorActivity asks of the app: whether a newer version must be installed, and
 * whether this is a release build.
 */
interface CysalorActivityRepo {

    /**
     * Calls showUpdateDialog with the dialog's message and button label when an update is
     * required.
     */
    fun checkForAppUpdate(
        activity: Activity,
        showUpdateDialog: (msg: String, btnLabel: String) -> Unit
    )

    fun isRelease(): Boolean
}
