/*
 * Supplies one RxJava Scheduler through its scheduler property.
 */
package com.cysalor.rx.data.executors

import io.reactivex.Scheduler

interface PostExecutionThread {
    val scheduler: Scheduler
}
