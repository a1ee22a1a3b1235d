/*
 * Holds one logged event: timestamp text, optional story id and event name.
 */
package com.cysalor.readers.modules.logs.domain.entity

data class LogEntity(

    val EventDate: String,

	val StoryId: String?,

	val EventName: String

)
