package com.cysalor.downloadmanger.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import java.io.File
import java.io.IOException

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // activeNetworkInfo is null without a default network; a present network must also be
    // connected to count.
    val isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected

    Log.d("NetworkAvailability", "isNetworkAvailable() returned: $isNetworkAvailable")

    return isNetworkAvailable
}

/**
 * Plain-call form of [Context.isNetworkAvailable].
 */
@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

object Utils {

    /**
     * Range header value asking for the bytes after those already downloaded, e.g. "bytes=5000-".
     */
    fun getStartRangeHeader(downloadedLength: Long): String = "bytes=$downloadedLength-"

    /**
     * Creates the file and its parent folders when missing; an existing file is kept as it is.
     */
    @Throws(IOException::class)
    fun createFileIfNotExist(file: File) {
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }
    }

    fun getFile(context: Context, fileName: String): File = File(context.filesDir, fileName)
}
