/*
 * Base for app-facing errors; keeps the triggering throwable in originalException.
 */
package com.cysalor.networkmanager.domain.excepation

abstract class DomainException(msg:String,open var originalException: Throwable? =null):RuntimeException(msg)
