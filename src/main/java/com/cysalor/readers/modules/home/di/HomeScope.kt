/*
 * Dagger scope: each binding marked with it has one instance per home subcomponent.
 */
package com.cysalor.readers.modules.home.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope
