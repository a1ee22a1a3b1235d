/*
 * Converts download data between three shapes: the domain DownloadStoryEntity, the database DTO
 * graph rooted at StoryDetailsDTO, and the download manager's DownloadEvent. mapToDTO splits one
 * entity into a story row, per-role person lists and a one-item category list. The two mapToEntity
 * functions rebuild an entity. The StoryDetailsDTO overload restores people and category, while
 * the DownloadedStoryDTO overload leaves them empty. mapToDownloadProgressState turns manager
 * statuses into domain states and checks network availability to tell network failures from other
 * failures.
 */
package com.cysalor.readers.modules.downloads.data.model.mapper

import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.utils.isNetworkAvailable
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.modules.base.domain.entity.AgeEntity
import com.cysalor.readers.modules.base.domain.entity.CategoryEntity
import com.cysalor.readers.modules.base.domain.entity.CharacterEntity
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AdapterDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.AuthorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.CategoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.DownloadedStoryDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.IllustratorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.NarratorDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.StoryDetailsDTO
import com.cysalor.readers.modules.downloads.base.data.source.local.database.dto.TranslatorDTO
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadState
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.getDownloadState

/**
 * A non-null status overrides the entity's own downloadState name in the stored row.
 * lastUpdateCompleted defaults to false, so callers that omit it store the story as not
 * update-completed. Ages are parsed with toInt, so a non-numeric age string throws
 * NumberFormatException here.
 */
fun DownloadStoryEntity.mapToDTO(
    userID: String,
    filePath: String,
    status: String? = null,
    lastUpdateCompleted: Boolean = false
): StoryDetailsDTO {
    // Every argument except downloadState is positional, so their order must match the
    // DownloadedStoryDTO constructor exactly. For example, status = null with a DOWNLOADED entity
    // stores the name "DOWNLOADED".
    val story = DownloadedStoryDTO(
        id,
        userID,
        image,
        thumbnail,
        title,
        description,
        filePath,
        downloadState = status ?: downloadState.name,
        audio,
        language,
        md5,
        age.minimum.toInt(),
        age.maximum.toInt(),
        length,
        type,
        lastUpdateCompleted
    )

    // writers is mapped without a null check. The other roles use ?.map, so a null translators,
    // adapters, narrators or illustrators list stays null in the DTO instead of becoming empty.
    val authors = writers.map {
        AuthorDTO(
            it.id,
            it.name
        )
    }

    val translators = translators?.map {
        TranslatorDTO(
            it.id,
            it.name
        )
    }

    val adapters = adapters?.map {
        AdapterDTO(
            it.id,
            it.name
        )
    }

    val narrators = narrators?.map {
        NarratorDTO(
            it.id,
            it.name
        )
    }

    val illustrators = illustrators?.map {
        IllustratorDTO(
            it.id,
            it.name
        )
    }

    // Only the entity's single category is stored, wrapped in a one-item list; mapToEntity reads
    // it back with first().
    val categories = listOf(category.toDTO())

    return StoryDetailsDTO(
        story,
        translators,
        authors,
        illustrators,
        narrators,
        adapters,
        categories
    )
}

fun CategoryEntity.toDTO(): CategoryDTO {
    return CategoryDTO(
        categoryID = id,
        name = name,
        color = color,
        iconUrl = iconURL
    )
}

/**
 * Field-for-field copy back from the database form; property names differ between the two types
 * (categoryID vs id, iconUrl vs iconURL).
 */
fun CategoryDTO.toEntity(): CategoryEntity {
    return CategoryEntity(
        id = categoryID,
        name = name,
        color = color,
        iconURL = iconUrl
    )
}

/**
 * Null person lists become empty lists. categories, however, is forced non-null with !! and read
 * with first(), so a null list throws NullPointerException and an empty one throws
 * NoSuchElementException. Ages round-trip as strings, e.g. stored 3 becomes "3". The unnamed
 * empty-string argument fills the constructor slot between category and language.
 */
fun StoryDetailsDTO.mapToEntity(): DownloadStoryEntity {

    return DownloadStoryEntity(
        id = story.storyID,
        thumbnail = story.thumbnail,
        image = story.image,
        title = story.title,
        age = AgeEntity(minimum = story.minimumAge.toString(), maximum = story.maximumAge.toString()),
        description = story.description,
        filePath = story.filePath,
        downloadState = story.downloadState.getDownloadState(),
        audio = story.audio,
        writers = authors?.map { it.toCharacterEntity() } ?: emptyList(),
        translators = translators?.map { it.toCharacterEntity() } ?: emptyList(),
        illustrators = illustrators?.map { it.toCharacterEntity() } ?: emptyList(),
        narrators = narrators?.map { it.toCharacterEntity() } ?: emptyList(),
        adapters = adapters?.map { it.toCharacterEntity() } ?: emptyList(),
        category = categories!!.first().toEntity(),
        "",
        language = story.language,
        length = story.length,
        md5 = story.md5,
        type = story.type,
        isUpdateCompleted = story.lastUpdateCompleted
    )
}

/**
 * Builds an entity from the story row alone: every person list is empty and the category is
 * CategoryEntity.getEmpty(). The result therefore lacks the related data that the StoryDetailsDTO
 * overload restores.
 */
fun DownloadedStoryDTO.mapToEntity(): DownloadStoryEntity {
    return DownloadStoryEntity(
        id = storyID,
        thumbnail = thumbnail,
        image = image,
        title = title,
        age = AgeEntity(minimum = minimumAge.toString(), maximum = maximumAge.toString()),
        description = description,
        filePath = filePath,
        downloadState = downloadState.getDownloadState(),
        audio = audio,
        writers = emptyList(),
        translators = emptyList(),
        illustrators = emptyList(),
        narrators = emptyList(),
        adapters = emptyList(),
        category = CategoryEntity.getEmpty(),
        "",
        language = language,
        length = length,
        md5 = md5,
        type = type,
        isUpdateCompleted = lastUpdateCompleted
    )
}

fun AuthorDTO.toCharacterEntity(): CharacterEntity {
    return CharacterEntity(
        id = authorID,
        name = name
    )
}

fun IllustratorDTO.toCharacterEntity(): CharacterEntity {
    return CharacterEntity(
        id = illustratorID,
        name = name
    )
}

fun AdapterDTO.toCharacterEntity(): CharacterEntity {
    return CharacterEntity(
        id = adapterID,
        name = name
    )
}

fun NarratorDTO.toCharacterEntity(): CharacterEntity {
    return CharacterEntity(
        id = narratorID,
        name = name
    )
}

fun TranslatorDTO.toCharacterEntity(): CharacterEntity {
    return CharacterEntity(
        id = translatorID,
        name = name
    )
}

/**
 * The when is used as an expression with no else branch, so it must cover every
 * IDownloadManger.Status value; a new status will not compile until it is mapped here. PENDING and
 * QUEUED both become PENDING. Only FINISHED carries the event's filePath, and only DOWNLOADING
 * carries progressPercentage.
 */
fun DownloadEvent.mapToDownloadProgressState(itemId: String): DownloadProgressState {
    return when (status) {
        IDownloadManger.Status.PENDING, IDownloadManger.Status.QUEUED -> {
            DownloadProgressState(
                downloadState = DownloadState.PENDING,
                itemId = itemId
            )
        }
        IDownloadManger.Status.STOPPED, IDownloadManger.Status.FAILED -> {
            // Network availability is read at mapping time, not at the moment the download
            // stopped. A stop or failure while offline is therefore reported as NETWORK_FAILURE
            // only if the device is still offline when this event is mapped.
            getFailureState(isNetworkAvailable(CysalorApplication.instance), itemId)
        }

        IDownloadManger.Status.FINISHED -> {
            DownloadProgressState(
                downloadState = DownloadState.DOWNLOADED,
                itemId = itemId,
                filePath = filePath
            )
        }

        // NA becomes a plain FAILED without the network check that STOPPED and FAILED get.
        IDownloadManger.Status.NA -> {
            DownloadProgressState(
                downloadState = DownloadState.FAILED,
                itemId = itemId
            )
        }

        IDownloadManger.Status.DOWNLOADING -> {
            DownloadProgressState(
                downloadState = DownloadState.DOWNLOADING,
                progress = progressPercentage,
                itemId = itemId
            )
        }
    }
}

/**
 * Example: isNetworkConnected = false with itemId "a1" yields NETWORK_FAILURE for "a1", while true
 * yields FAILED. Neither branch sets filePath or progress.
 */
private fun getFailureState(isNetworkConnected: Boolean, itemId: String): DownloadProgressState {
    return if (!isNetworkConnected) {
        DownloadProgressState(
            downloadState = DownloadState.NETWORK_FAILURE,
            itemId = itemId
        )
    } else {
        DownloadProgressState(
            downloadState = DownloadState.FAILED,
            itemId = itemId
        )
    }
}
