/*
 * Carries one downloadable story: display fields such as title, images and description, its age,
 * category and credited people, and the package URL, file path, md5 and download state tied to its
 * file.
 */
package com.cysalor.readers.modules.downloads.download.domain.entity

import com.cysalor.readers.modules.base.domain.entity.AgeEntity
import com.cysalor.readers.modules.base.domain.entity.CategoryEntity
import com.cysalor.readers.modules.base.domain.entity.CharacterEntity

data class DownloadStoryEntity(
    val id: String,
    val thumbnail: String,
    val image: String,
    val title: String,
    val age: AgeEntity,
    val description: String,
    val filePath: String,
    val downloadState: DownloadState,
    val audio: Boolean,
    val writers: List<CharacterEntity>,
    val translators: List<CharacterEntity>?,
    val illustrators: List<CharacterEntity>?,
    val narrators: List<CharacterEntity>?,
    val adapters: List<CharacterEntity>?,
    val category: CategoryEntity,
    val packageURL: String,
    val language: String,
    val length: String,
    val md5: String,
    val type: Int,
    val isUpdateCompleted: Boolean
)
