/*
 * Singleton domain error signalling that a response carried no usable result.
 */
package com.cysalor.networkmanager.domain.excepation

object EmptyResultException : DomainException("Empty Result")
