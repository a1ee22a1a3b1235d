/*
 * Groups a list of events under one optional user id.
 */
package com.cysalor.readers.modules.logs.domain.entity

data class RemoteLogs(

	val UserId: String?,

	val EventList: List<LogEntity>

)
