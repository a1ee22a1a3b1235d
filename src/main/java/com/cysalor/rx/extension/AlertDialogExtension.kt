package com.cysalor.rx.extension

import androidx.appcompat.app.AlertDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * interval emits 0, 1, 2… one per second, and takeUntil also passes the matching value, so the
 * default of 3 keeps the dialog up about 4 seconds.
 */
fun AlertDialog.showWithTimer(durationInSec: Long = 3, action: (() -> Unit)? = null) {
    Observable.interval(1, TimeUnit.SECONDS)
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
