package com.cysalor.rx.data

import io.reactivex.Observable
import java.net.NetworkInterface
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Reports whether the device has a network: an interface that is up, is not the loopback and has
 * an address. The status is read at once on subscription and again every few seconds; only
 * changes are emitted.
 */
class NetworkChecker @Inject constructor() {

    fun isNetworkAvailable(): Observable<Boolean> =
        Observable.interval(0, CHECK_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .map { hasConnectedInterface() }
            .distinctUntilChanged()

    private fun hasConnectedInterface(): Boolean =
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty().any {
            it.isUp && !it.isLoopback && it.inetAddresses.hasMoreElements()
        }

    companion object {
        private const val CHECK_INTERVAL_SECONDS = 3L
    }
}
