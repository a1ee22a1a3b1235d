package com.cysalor.readers.core.presentation

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener: View.OnClickListener {

    companion object {
        // Minimum allowed interval (milliseconds) between two clicks
        private const val MIN_CLICK_INTERVAL: Long = 600
    }

    // To keep track of last clicked time to compare with new clicked time
    private var mLastClickTime: Long = 0

    /**
     * Timestamps come from elapsedRealtime, which keeps counting through sleep and ignores
     * wall-clock changes, so gaps cannot turn negative.
     */
    override fun onClick(v: View) {
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < MIN_CLICK_INTERVAL) {
            return
        }
        // Only accepted clicks reset the timer, so steady rapid tapping never extends the blocked
        // window.
        mLastClickTime = SystemClock.elapsedRealtime()

        onSingleClick(v)
    }

    // Click handling logic, called only for clicks outside the minimum interval
    abstract fun onSingleClick(v: View)
}
