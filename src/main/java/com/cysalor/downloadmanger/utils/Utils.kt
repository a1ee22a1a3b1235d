package com.cysalor.downloadmanger.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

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
