/*
 * Delivers an EditText's text to a callback once typing pauses; the caller disposes the returned
 * subscription.
 */
package com.cysalor.rx.extension

import android.widget.EditText

import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

fun EditText.onReactiveTextChanged(timeout : Long = 500L, onTextChanged : (String) -> Unit) : Disposable {
    // Repeated identical text is dropped, and callbacks run on the main thread.
    return textChanges()
            .debounce(timeout, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onTextChanged(it) }, { it.printStackTrace() })
}
