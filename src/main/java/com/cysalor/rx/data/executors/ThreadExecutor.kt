package com.cysalor.rx.data.executors

import java.util.concurrent.Executor

/**
 * Runs the work of use cases off the main thread; Schedulers.from wraps it for subscribeOn.
 */
interface ThreadExecutor : Executor
