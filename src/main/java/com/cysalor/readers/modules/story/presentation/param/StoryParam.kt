/*
 * Carries one story's details (media links, credited people lists, age, category, checksums and a
 * local flag) between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order, and the private constructor, reached through CREATOR, reads them back in that same
 * order, so the two must always change together. Optional people lists are preceded by a presence
 * int and then a size; writers has no presence flag because it is non-null. Nested AgeParam,
 * StoryCategoryParam and CharacterParam values are written inline through their own writeToParcel
 * and read back through their CREATORs.
 */
package com.cysalor.readers.modules.story.presentation.param

import android.os.Parcel
import android.os.Parcelable

data class StoryParam(
        val id: String,
        val thumbnail: String,
        val image: String,
        val title: String,
        val description: String,
        val translators: List<CharacterParam>?,
        val illustrators: List<CharacterParam>?,
        val writers: List<CharacterParam>,
        val narrators: List<CharacterParam>?,
        val adapters: List<CharacterParam>?,
        val audio: Boolean,
        val age: AgeParam,
        val packageURL: String,
        val category: StoryCategoryParam,
        val language: String,
        val md5: String,
        val contentURL: String,
        val type: Int,
        val length: String,
        val contentMd5: String,
        val isLocalStory: Boolean
) : Parcelable {

    // Arguments are read in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            thumbnail = parcel.readString()!!,
            image = parcel.readString()!!,
            title = parcel.readString()!!,
            description = parcel.readString()!!,
            translators = if (parcel.readInt() != 0) {
                // The size is read only after a nonzero presence flag. For example, the ints 1 and
                // 2 followed by two CharacterParams give a two-item list, while a 0 flag gives
                // null and consumes nothing more.
                val size = parcel.readInt()
                ArrayList<CharacterParam>(size).apply {
                    for (i in 0 until size) {
                        add(CharacterParam.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            illustrators = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CharacterParam>(size).apply {
                    for (i in 0 until size) {
                        add(CharacterParam.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            writers = kotlin.run {
                // Writers has no presence flag, so the first int is the count, matching how
                // writeToParcel writes it; a count of 0 gives an empty list, never null.
                val size = parcel.readInt()
                ArrayList<CharacterParam>(size).apply {
                    for (i in 0 until size) {
                        add(CharacterParam.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            narrators = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CharacterParam>(size).apply {
                    for (i in 0 until size) {
                        add(CharacterParam.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            adapters = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CharacterParam>(size).apply {
                    for (i in 0 until size) {
                        add(CharacterParam.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            },
            audio = parcel.readInt() != 0,
            age = AgeParam.CREATOR.createFromParcel(parcel),
            packageURL = parcel.readString()!!,
            category = StoryCategoryParam.CREATOR.createFromParcel(parcel),
            language = parcel.readString()!!,
            md5 = parcel.readString()!!,
            contentURL = parcel.readString()!!,
            type = parcel.readInt(),
            length = parcel.readString()!!,
            contentMd5 = parcel.readString()!!,
            isLocalStory = parcel.readInt() != 0)

    /**
     * The strings are written unconditionally, and the reader asserts each one is non-null with
     * !!, so a null string in the stream would throw on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnail)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(description)
        // Writes the same flag, size and items layout that writeParcelList produces, here spelled
        // out inline.
        if (translators != null) {
            parcel.writeInt(1)
            parcel.writeInt(translators.size)
            for(param in translators){
                param.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        writeParcelList(parcel, illustrators, flags)
        // No presence flag here, because the reader reads the writers count directly.
        parcel.writeInt(writers.size)
        for(param in writers){
            param.writeToParcel(parcel, flags)
        }
        writeParcelList(parcel, narrators, flags)
        writeParcelList(parcel, adapters, flags)

        parcel.writeInt(if (audio) 1 else 0)
        // Nested objects are appended in place through their own writeToParcel, so their bytes sit
        // between the audio flag and packageURL.
        age.writeToParcel(parcel, flags)
        parcel.writeString(packageURL)
        category.writeToParcel(parcel, flags)
        parcel.writeString(language)
        parcel.writeString(md5)
        parcel.writeString(contentURL)
        parcel.writeInt(type)
        parcel.writeString(length)
        parcel.writeString(contentMd5)
        // This is the last value in the stream and must stay the last value the constructor reads.
        parcel.writeInt(if (isLocalStory) 1 else 0)
    }

    /**
     * Returns 0 to signal that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoryParam> {
            override fun createFromParcel(parcel: Parcel): StoryParam {
                return StoryParam(parcel)
            }

            override fun newArray(size: Int): Array<StoryParam?> {
                // Returns an empty typed array for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }

    // Writes a presence flag (0 for null, 1 otherwise) followed by the size and items
    private fun writeParcelList(parcel: Parcel, list: List<CharacterParam>?, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a list of three writes 1, then 3, then three CharacterParam payloads;
            // an empty list writes 1 and then 0, which reads back as an empty list rather than
            // null.
            parcel.writeInt(list.size)
            for(param in list){
                param.writeToParcel(parcel, flags)
            }
        }
    }
}
