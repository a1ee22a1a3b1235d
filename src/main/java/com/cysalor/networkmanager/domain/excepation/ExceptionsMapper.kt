package com.cysalor.networkmanager.domain.excepation

import android.util.Log
import com.cysalor.rx.extension.flatMapIf
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * a method to convert received error from API into known error to the app with these error we can deal fairly
 * with the same error codes came from API
 * @param errorMappings mapping between known application error vs API specific error code
 */
fun <T : Any> Single<T>.attachDomainErrorMapper(errorMappings: Map<Int, DomainException> = mapOf()): Single<T> {
    // Every error becomes a DomainException. Success values pass through unchanged.
    return this
        .onErrorResumeNext {
            return@onErrorResumeNext Single.error<T>(it.mapToDomainException(errorMappings))
        }

}

fun <T : Any> Flowable<T>.attachDomainErrorMapper(errorMappings: Map<Int, DomainException> = mapOf()): Flowable<T> {
    return this
        .onErrorResumeNext { t: Throwable ->
            return@onErrorResumeNext Flowable.error(t.mapToDomainException(errorMappings))
        }

}

fun Completable.attachDomainErrorMapper(errorMappings: Map<Int, DomainException> = mapOf()): Completable {
    return this
        .onErrorResumeNext {
            // Only the Completable variant records the raw error. The cast in doOnError holds
            // because every error is mapped here first.
            return@onErrorResumeNext Completable.error(it.mapToDomainException(errorMappings).apply {
                originalException = it
            })
        }
        .doOnError { domainError ->
            Log.e(
                "DomainException",
                "${(domainError as DomainException).originalException}" + " mapToDomainError: original error "
            )
        }

}


/**
 * An HTTP status found in the map gives its mapped value. Any other HTTP status gives
 * UnexpectedResponse. NETWORK gives NotDeliveredRequest. Other kinds and non-NAException errors
 * give UnexpectedResponse.
 */
private fun Throwable.mapToDomainException(errorMappings: Map<Int, DomainException>): DomainException {
    return if (this is NAException) {
        when (this.kind) {
            NAException.Kind.HTTP -> {
                errorMappings[this.statusCode] ?: UnexpectedResponse
            }
            NAException.Kind.NETWORK -> NotDeliveredRequest
            else -> UnexpectedResponse
        }
    } else {
        UnexpectedResponse
    }

}

/**
 * a method to convert received error from API into known error to the app with these error we can deal fairly
 * with the same error codes came from API
 * @param errorMappings mapping between known application error vs API specific error code
 */
fun <T : Any> Single<List<T>>.attachDomainListError(errorMappings: Map<Int, DomainException> = mapOf()): Single<List<T>> {
    // Caller mappings override the default. For example, passing 404 to another exception replaces
    // EmptyResultException.
    val defaultErrors = mapOf( 404 to EmptyResultException)
    val acceptableMap = HashMap<Int, DomainException>(defaultErrors)
    if (errorMappings.isNotEmpty()) {
        acceptableMap.putAll(errorMappings)
    }
    // An empty successful list also fails with EmptyResultException. This comes after the mapper,
    // so that error is not remapped.
    return this.attachDomainErrorMapper(acceptableMap)
        .flatMapIf({ it.isEmpty() }, { Single.error(EmptyResultException) })
}


/**
 * a method to convert received error from API into known error to the app with these error we can deal fairly
 * with the same error codes came from API
 * @param errorMappings mapping between known application error vs API specific error code
 */
fun <T : Any> Single<T>.attachDomainError(errorMappings: Map<Int, DomainException> = mapOf()): Single<T> {
    // Caller mappings override the default 404 mapping.
    val defaultErrors = mapOf( 404 to EmptyResultException)
    val acceptableMap = HashMap<Int, DomainException>(defaultErrors)
    if (errorMappings.isNotEmpty()) {
        acceptableMap.putAll(errorMappings)
    }

    return this.attachDomainErrorMapper(acceptableMap)
}
