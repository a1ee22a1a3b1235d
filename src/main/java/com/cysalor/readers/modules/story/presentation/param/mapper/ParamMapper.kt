/*
 * Converts story domain entities into presentation params and back, and builds styled text for
 * character names. StoryDetailsEntity.toParam hands each nested age, category and person entry to
 * the matching small mapper. The text helpers share fonts held in top-level values and a separator
 * built lazily on first use. getName joins a coloured name from getWordSpan with that separator
 * when asked.
 */
package com.cysalor.readers.modules.story.presentation.param.mapper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.getFont
import com.cysalor.readers.R
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.modules.base.domain.entity.AgeEntity
import com.cysalor.readers.modules.base.domain.entity.CategoryEntity
import com.cysalor.readers.modules.base.domain.entity.CharacterEntity
import com.cysalor.readers.modules.base.domain.entity.StoryDetailsEntity
import com.cysalor.readers.modules.story.presentation.param.AgeParam
import com.cysalor.readers.modules.story.presentation.param.CharacterParam
import com.cysalor.readers.modules.story.presentation.param.StoryCategoryParam
import com.cysalor.readers.modules.story.presentation.param.StoryParam

/**
 * Nullable people lists stay null rather than becoming empty, while writers must be present. The
 * final argument is true only when contentURL is empty, so an empty string gives true.
 */
fun StoryDetailsEntity.toParam(): StoryParam {
    return StoryParam(id,
        bookImageUrl, imageURL, bookName, description,
        translators?.map { it.toParam() },
        illustrators?.map { it.toParam() },
        writers.map { it.toParam() },
        narrators?.map { it.toParam() },
        adapters?.map { it.toParam() },
        audio,
        age.toParam(),
        packageURL,
        category.toParam(),
        language,
        md5, contentURL, type, length, contentMd5, contentURL.isEmpty()
    )
}


fun AgeEntity.toParam(): AgeParam {
    return AgeParam(
        minimum = minimum,
        maximum = maximum
    )
}

fun CharacterEntity.toParam(): CharacterParam {
    return CharacterParam(
        id = id,
        name = name
    )
}

fun AgeParam.toEntity(): AgeEntity {
    return AgeEntity(
        minimum = minimum,
        maximum = maximum
    )
}

fun CharacterParam.toEntity(): CharacterEntity {
    return CharacterEntity(
        id = id,
        name = name
    )
}


fun CategoryEntity.toParam(): StoryCategoryParam {
    return StoryCategoryParam(id, name, color, iconURL)
}

/**
 * These top-level fonts load when this file's members are first used, so CysalorApplication.instance
 * must already be set by then.
 */
private val regular =
    CysalorApplication.instance.getFont(R.font.notosans_regular_font)
private val bold = CysalorApplication.instance.getFont(R.font.notosans_bold_font)
private val semiBold = CysalorApplication.instance.getFont(R.font.notosans_semi_bold_font)

/**
 * Built once on first use and reused by every getName call, so its colour is read only once.
 * Appending it into another builder leaves this shared instance unchanged.
 */
private val dotSpan: SpannableStringBuilder by lazy {
    SpannableStringBuilder().apply {
        val color =
            CysalorApplication.instance.getColorRes(R.color.colorBlack33)
        // The separator text is padded with spaces on both sides and carries regular as a span.
        // The colour span set next covers all of it, from 0 to length.
        this.append(" \u2022 ", regular, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setSpan(
            ForegroundColorSpan(color),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

private val arabicFont: Typeface by lazy {
    Typeface.createFromAsset(
        CysalorApplication.instance.assets,
        "fonts/noto_naskh_arabic_bold.ttf"
    )
}

/**
 * Returns a new builder on each call: the coloured name, plus the shared separator only when
 * withDot is true. This lets a caller run names together as a list.
 */
fun CharacterParam.getName(withDot: Boolean): SpannableStringBuilder {

    return SpannableStringBuilder().apply {

        this.append(getWordSpan(this@getName.name))
        if (withDot) {
            this.append(dotSpan)
        }
    }
}

/**
 * Looks up the colour on each call and applies it from 0 to the name's length, so the whole name
 * shares one colour and the regular font.
 */
private fun getWordSpan(name: String): SpannableStringBuilder {
    val color =
        CysalorApplication.instance.getColorRes(R.color.reddish)
    return SpannableStringBuilder().apply {
        this.append(name, regular, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setSpan(
            ForegroundColorSpan(color),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
