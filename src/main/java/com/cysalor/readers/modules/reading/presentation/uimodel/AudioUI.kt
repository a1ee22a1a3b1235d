/*
 * Immutable audio player state for the UI; defaults describe a paused track at zero progress with
 * a play icon.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

import com.cysalor.readers.R

data class AudioUI(
    val progress: Int = 0,
    val currentTime: String = "00:00",
    val duration: String = "00:00",
    val status: AudioStatus = AudioStatus.PAUSED,
    val silentStatusUpdate: Boolean = false,
    val icon: Int = R.drawable.ic_play,
)
