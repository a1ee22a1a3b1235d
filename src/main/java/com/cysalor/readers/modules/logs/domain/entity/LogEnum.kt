/*
 * Lists ten kinds of user event, each carrying a fixed text label in eventType; only HOMEPAGE's
 * label starts with a capital.
 */
package com.cysalor.readers.modules.logs.domain.entity

enum class LogEnum(val eventType: String) {

    HOMEPAGE("Homepage"),
    FLIPPINGPAGES("flipping pages"),
    DOWNLOAD("download"),
    OPENSTORY("open story"),
    OPENSUMMARY("open summary"),
    UPDATE("update"),
    INCREASEFONT("increase font"),
    DECREASEFONT("decrease font"),
    PLAYAUDIO("play audio"),
    STOPAUDIO("stop audio")

}
