package com.cysalor.core.extension

import com.google.gson.Gson

/**
 * Runs block only when the receiver is null.
 */
fun Any?.isNull(block: () -> Unit) {
    if (this == null) block()
}

@JvmName("isNullThen")
fun isNull(obj: Any?, block: () -> Unit) {
    obj.isNull(block)
}

/**
 * The object as JSON.
 */
fun Any.toStringData(): String = Gson().toJson(this)
