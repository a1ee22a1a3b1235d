package com.cysalor.rx.extension

import androidx.appcompat.app.AlertDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * interval emits 0, 1, 2… one per second, and takeUntil also passes the matching value, so the
 * default of 3 keeps the dialog up about 4 seconds. The caller disposes the returned timer when
 * its screen is destroyed (or the dialog is dismissed); the timer then neither dismisses the
 * dialog nor runs the action.
 */
fun AlertDialog.showWithTimer(durationInSec: Long = 3, action: (() -> Unit)? = null): Disposable {
    return Observable.interval(1, TimeUnit.SECONDS)
            .doOnSubscribe {
                // Runs on the subscribing thread, so this must be called on the main thread.
                this.show()
            }
            .takeUntil { timer -> timer == durationInSec }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                // Placed after observeOn, so dismiss and action run on the main thread.
                this.dismiss()
                action?.invoke()
            }
            .subscribe()
}
