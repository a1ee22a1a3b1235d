/*
 * Turns the home response models into domain entities and provides a helper that swaps digits for
 * Arabic-Indic ones. HomeData.toEntity maps each category and each story element by element, and
 * keeps a null category list as null.
 */
package com.cysalor.readers.modules.home.data.model.mappers

import com.cysalor.readers.modules.base.data.model.mapper.toEntity
import com.cysalor.readers.modules.home.data.model.CategoryResponse
import com.cysalor.readers.modules.home.data.model.HomeData
import com.cysalor.readers.modules.home.domain.entity.CategoryEntity
import com.cysalor.readers.modules.home.domain.entity.HomeEntity

fun HomeData.toEntity(): HomeEntity {
    return HomeEntity(
        categories?.map { it.toEntity() }, stories.map { it.toEntity() }
    )
}

fun CategoryResponse.toEntity(): CategoryEntity {
    // A missing icon URL becomes an empty string, so the entity always gets a non-null value.
    return CategoryEntity(color, id, name, iconURL ?: "")
}

// Replaces the ASCII digits 0-9 with Arabic-Indic digits; other characters are kept as they are.
fun String.getArabicNumbers(): String {
    val arabicDigits = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')
    var value: Int
    val snumBuild = StringBuilder()
    for (idx in 0 until this.length) {
        if (this[idx] == ':')
            snumBuild.append(this[idx])
        else if (this[idx] in '0'..'9') {
            // Subtracting '0' gives the digit's value, so '7' yields 7, which is the index of '٧'
            // in the array above.
            value = (this[idx] - '0')
            snumBuild.append(arabicDigits[value])
        } else
            snumBuild.append(this[idx])
    }
    return snumBuild.toString()
}
