/*
 * Runs submitted jobs on a ThreadPoolExecutor whose threads are named after threadName plus a
 * counter. Threads of different instances, such as the named ones configured in ExecutorsModule,
 * can then be told apart in stack traces.
 */
package com.cysalor.rx.data.executors

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * A thread pool for background jobs. The queue is unbounded, so the pool grows to corePoolSize
 * threads and further jobs wait in the queue.
 */
class JobExecutor(
    corePoolSize: Int = CORE_POOL_SIZE,
    maxPoolSize: Int = MAX_POOL_SIZE,
    private val threadName: String = THREAD_NAME
) : ThreadExecutor {

    private val threadPoolExecutor = ThreadPoolExecutor(
        corePoolSize,
        maxPoolSize,
        KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        JobThreadFactory()
    )

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    private inner class JobThreadFactory : ThreadFactory {
        private val counter = AtomicInteger(0)

        /**
         * getAndIncrement returns the old count, so the default pool names its threads
         * cysalor_job_0, cysalor_job_1 and cysalor_job_2. The counter belongs to one executor, so
         * two executors given the same name would repeat numbers.
         */
        override fun newThread(runnable: Runnable): Thread =
            Thread(runnable, "${threadName}_${counter.getAndIncrement()}")
    }

    companion object {
        private const val CORE_POOL_SIZE = 3
        private const val MAX_POOL_SIZE = 5
        private const val KEEP_ALIVE_SECONDS = 10L
        private const val THREAD_NAME = "cysalor_job"
    }
}
