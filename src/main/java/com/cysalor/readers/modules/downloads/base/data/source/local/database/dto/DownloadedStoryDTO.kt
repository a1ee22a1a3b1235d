/*
 * Room entity for the story_downloads table, keyed by storyID alone, holding a downloaded story's
 * metadata, local file path, download state, checksum and age range, plus a factory for a blank
 * instance.
 */
package com.cysalor.readers.modules.downloads.base.data.source.local.database.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because storyID is the sole primary key, rows for the same story under different userID values
 * share one key.
 */
@Entity(tableName = "story_downloads")
data class DownloadedStoryDTO(
    @PrimaryKey
    val storyID: String,
    val userID: String,
    val image: String,
    val thumbnail: String,
    val title: String,
    val description: String,
    val filePath: String,
    val downloadState: String,
    val audio: Boolean,
    val language: String,
    val md5: String,
    val minimumAge: Int,
    val maximumAge: Int,
    val length: String,
    val type: Int,
    val lastUpdateCompleted: Boolean
) {
    companion object {
        /**
         * Returns a new instance on each call, with every string empty, both flags false, both
         * ages zero and type 3.
         */
        fun getEmpty(): DownloadedStoryDTO {
            return DownloadedStoryDTO(
                storyID = "",
                userID = "",
                image = "",
                thumbnail = "",
                title = "",
                description = "",
                filePath = "",
                downloadState = "",
                audio = false,
                language = "",
                md5 = "",
                minimumAge = 0,
                maximumAge = 0,
                length = "",
                type = 3,
                lastUpdateCompleted = false
            )

        }
    }
}
