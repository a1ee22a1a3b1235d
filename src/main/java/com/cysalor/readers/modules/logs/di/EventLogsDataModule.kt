/*
 * Dagger module that binds EventLogsRepositoryImpl as the EventLogsRepository implementation, so
 * injecting the interface yields the constructor-injected class.
 */
package com.cysalor.readers.modules.logs.di

import com.cysalor.readers.modules.logs.data.repository.EventLogsRepositoryImpl
import com.cysalor.readers.modules.logs.domain.repository.EventLogsRepository
import dagger.Binds
import dagger.Module

@Module
abstract class EventLogsDataModule {

    @Binds
    abstract fun bindEventLogsRepositoryImpl(repo: EventLogsRepositoryImpl): EventLogsRepository

}
