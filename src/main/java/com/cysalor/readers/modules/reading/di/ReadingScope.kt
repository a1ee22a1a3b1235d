package com.cysalor.readers.modules.reading.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * Reading module scope.
 */

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReadingScope
