/*
 * Puts the Android release, device model and brand into this header map, overwriting those keys,
 * and returns the same map.
 */
package com.cysalor.readers.modules.base.extensions

import android.os.Build

fun HashMap<String, String>.addExtraHeader(): HashMap<String, String> {
    this["OS"] =
        "Android " + Build.VERSION.RELEASE
    this["DeviceModel"] = Build.MODEL
    this["DeviceBrand"] = Build.BRAND

    return this
}
