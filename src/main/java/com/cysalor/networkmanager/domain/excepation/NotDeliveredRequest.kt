/*
 * Singleton domain error that the mapper uses for network-kind failures.
 */
package com.cysalor.networkmanager.domain.excepation

object NotDeliveredRequest :
    DomainException("Your request is can't be delivered because of IO issue")
