/*
 * Single shared domain exception instance whose message is "Not Found".
 */
package com.cysalor.readers.core.domain

import com.cysalor.networkmanager.domain.excepation.DomainException

object NotFound : DomainException("Not Found")
