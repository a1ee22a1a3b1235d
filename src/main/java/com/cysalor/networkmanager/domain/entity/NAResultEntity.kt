/*
 * Serializable wrapper holding one result value of any type, including null.
 */
package com.cysalor.networkmanager.domain.entity

import java.io.Serializable

open class NAResultEntity<out T : Any?>(val data: T) : Serializable
