/*
 * Play state of the story audio, held in AudioUI's status field.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

enum class AudioStatus {
    PLAYING, PAUSED
}
