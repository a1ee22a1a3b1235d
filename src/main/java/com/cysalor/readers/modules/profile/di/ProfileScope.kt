/*
 * Custom Dagger scope; bindings marked with it are shared within one component carrying this
 * scope.
 */
package com.cysalor.readers.modules.profile.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
