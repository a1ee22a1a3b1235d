/*
 * Holds the arguments for opening a story for reading and makes them Parcelable by hand, so they
 * can pass through an Android Parcel.
 */
package com.cysalor.readers.modules.reading.presentation.uimodel

import android.os.Parcel
import android.os.Parcelable

data class ReadingParam(
    val storyID: String,
    val contentPath: String,
    val baseUrl: String,
    val language: String,
    val type: Int,
    val currentChapterIndex: Int,
    val anchorWordIndex: Int
) : Parcelable {

    /**
     * Writes four strings and then three ints; createFromParcel must read them in exactly this
     * order, or the fields get swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storyID)
        parcel.writeString(contentPath)
        parcel.writeString(baseUrl)
        parcel.writeString(language)
        parcel.writeInt(type)
        parcel.writeInt(currentChapterIndex)
        parcel.writeInt(anchorWordIndex)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadingParam> {
        override fun createFromParcel(parcel: Parcel): ReadingParam {
            // Each !! throws NullPointerException if a string slot reads back as null.
            return ReadingParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ReadingParam?> {
            return arrayOfNulls(size)
        }
    }
}
