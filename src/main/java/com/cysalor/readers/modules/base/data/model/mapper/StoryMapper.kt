/*
 * Turns network response models and a stored download entity into the domain entities used by the
 * rest of the app. The story details mapping builds its nested parts through the smaller age,
 * character and category mappers below. The category mapper runs its color through
 * getColorTransparency. A null language or age gets a default instead of being passed on.
 */
package com.cysalor.readers.modules.base.data.model.mapper

import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.base.domain.entity.AgeEntity
import com.cysalor.readers.modules.base.domain.entity.CategoryEntity
import com.cysalor.readers.modules.base.domain.entity.CharacterEntity
import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadStoryEntity
import com.cysalor.readers.modules.home.data.model.Age
import com.cysalor.readers.modules.home.data.model.CategoryResponse
import com.cysalor.readers.modules.home.data.model.Character
import com.cysalor.readers.modules.home.data.model.StoryDetailsApiResponse
import com.cysalor.readers.modules.home.data.model.StoryResponse

/**
 * A null language falls back to the English code from LanguageEnum, so the entity always carries a
 * language.
 */
fun StoryResponse.toEntity() = StoryEntity(
    id = id,
    bookName = title,
    category = categoryName,
    bookImageUrl = thumbnailURL,
    audio = audio,
    length = length,
    language = language ?: LanguageEnum.ENGLISH.code
)

/**
 * A null age maps through Age("","") to an AgeEntity with empty bounds. Illustrators, translators,
 * narrators and adapters stay null when absent, while writers is mapped with no null check.
 */
fun StoryDetailsApiResponse.toEntity() = StoryDetailsEntity(
    id = id,
    bookName = title,
    category = category.toStoryEntity() ,
    bookImageUrl = this.thumbnailURL,
    age = age?.toEntity() ?: Age("","").toEntity(),
    audio = this.audio,
    description = this.description,
    illustrators = this.illustrators?.map {
        it.toEntity()
    },
    writers = this.writers.map { it.toEntity() },
    translators = this.translators?.map { it.toEntity() },
    narrators = this.narrators?.map { it.toEntity() },
    adapters =  this.adapters?.map { it.toEntity() },
    imageURL = this.imageURL,
    packageURL = this.packageURL,
    language = this.language,
    md5 = md5,
    contentURL = this.contentURL,
    length = length,
    type = this.type,
    contentMd5 = this.contentMd5
)

/**
 * There is no content URL here, so it is left empty. The content md5 comes from the caller, while
 * md5 keeps this entity's stored md5.
 */
fun DownloadStoryEntity.toEntity(contentMd5: String) = StoryDetailsEntity(
    id = id,
    bookName = title,
    category = category,
    bookImageUrl = this.thumbnail,
    age = age,
    audio = this.audio,
    description = this.description,
    illustrators = this.illustrators,
    writers = this.writers,
    translators = this.translators,
    narrators = this.narrators,
    adapters = this.adapters,
    imageURL = this.image,
    packageURL = this.packageURL,
    language = this.language,
    md5 = md5,
    contentURL = "",
    length = length,
    type = this.type,
    contentMd5 = contentMd5
)

fun Age.toEntity() = AgeEntity(maximum =  maximum, minimum = minimum)

fun Character.toEntity() = CharacterEntity(id = id, name = this.name)

fun CategoryResponse.toStoryEntity() =
    CategoryEntity(id = id, name = name, color = this.color.getColorTransparency(), iconURL = this.iconURL)

/**
 * Removes every '#' and prefixes "#19", so "#FF8800" becomes "#19FF8800" and "00AA00" becomes
 * "#1900AA00".
 */
fun String.getColorTransparency(): String {
    return "#19${this.replace("#", "")}"
}
