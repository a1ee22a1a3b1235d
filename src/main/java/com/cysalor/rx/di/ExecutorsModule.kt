package com.cysalor.rx.di

import com.cysalor.rx.data.executors.JobExecutor
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.data.executors.UiThread
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class ExecutorsModule {

    @Provides
    @Singleton
    fun provideExecutor(): ThreadExecutor = JobExecutor()

    @Provides
    @Singleton
    fun providePostExecutionThread(): PostExecutionThread = UiThread()

    /**
     * One thread, so state reductions run one after another in the order they were submitted.
     */
    @Provides
    @Named(REDUCER_EXECUTOR)
    fun provideReducerExecutor(): ThreadExecutor = JobExecutor(1, 1, REDUCER_EXECUTOR)

    /**
     * One thread, for jobs that must never run at the same time as each other.
     */
    @Provides
    @Named(SINGLE_EXECUTOR)
    fun provideSingleExecutor(): ThreadExecutor = JobExecutor(1, 1, SINGLE_EXECUTOR)

    companion object {
        const val REDUCER_EXECUTOR = "reducer_executor"
        const val SINGLE_EXECUTOR = "single_executor"
    }
}
