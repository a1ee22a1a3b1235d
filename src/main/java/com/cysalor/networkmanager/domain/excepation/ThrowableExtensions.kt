/*
 * Three extensions map a throwable to a string resource id: NotDeliveredRequest gets the
 * no-connection message, and any other throwable gets the generic something-went-wrong message, in
 * full, short or no-line-break form.
 */
package com.cysalor.networkmanager.domain.excepation

import androidx.annotation.StringRes
import com.cysalor.networkmanager.R

@StringRes
fun Throwable.getDefaultErrorMessages() = if (this is NotDeliveredRequest) {
    R.string.msgNoInternetConnection
} else {
    R.string.msgSomethingWentWrong
}



@StringRes
fun Throwable.getDefaultShortErrorMessages(): Int? = if (this is NotDeliveredRequest) {
    R.string.shortmsgNoInternetConnection
} else {
    R.string.shortmsgSomethingWentWrong

}

@StringRes
fun Throwable.getDefaultErrorMessagesNoBreak(): Int? = if (this is NotDeliveredRequest) {
    R.string.msgNoInternetConnection_noBreakLine
} else {
    R.string.msgSomethingWentWrong_noBreakLine

}
