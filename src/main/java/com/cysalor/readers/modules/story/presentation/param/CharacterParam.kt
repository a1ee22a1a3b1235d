/*
 * Holds a character's id and name and flattens them into an Android Parcel, so they can travel in
 * an Intent or Bundle.
 */
package com.cysalor.readers.modules.story.presentation.param

import android.os.Parcel
import android.os.Parcelable

data class CharacterParam(
    val id: String,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id then name; createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CharacterParam> {
        override fun createFromParcel(parcel: Parcel): CharacterParam {
            // If the parcel holds a null string, the !! throws a NullPointerException rather than
            // building a param with missing fields.
            return CharacterParam(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CharacterParam?> {
            return arrayOfNulls(size)
        }
    }
}
