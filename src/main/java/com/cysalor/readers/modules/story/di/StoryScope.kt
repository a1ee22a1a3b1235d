/*
 * Dagger scope shared by the StoryDialog subcomponent and the StoryViewModel binding.
 */
package com.cysalor.readers.modules.story.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StoryScope
