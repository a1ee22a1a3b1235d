/*
 * Declares a javax.inject scope annotation, kept at runtime, for scoping injected bindings.
 */
package com.cysalor.readers.modules.downloads.base.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DownloadScope
