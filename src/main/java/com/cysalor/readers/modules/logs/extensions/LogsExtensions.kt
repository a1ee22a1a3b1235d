/*
 * Formats the current moment in the device's default time zone as ISO-style text with milliseconds
 * and offset.
 */
package com.cysalor.readers.modules.logs.extensions

import android.app.Activity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Activity.getEventDate(): String {

    // The English locale keeps the digits Western whatever the device language, and Z writes the
    // offset as, for example, +0300.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale("en"))
    return dateFormat.format(Calendar.getInstance().time)
}
