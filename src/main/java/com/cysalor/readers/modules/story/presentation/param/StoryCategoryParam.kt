/*
 * Holds a story category's id, name, background and icon as a Parcelable so it can be passed
 * between Android components.
 */
package com.cysalor.readers.modules.story.presentation.param

import android.os.Parcel
import android.os.Parcelable

data class StoryCategoryParam(val id: String, val name: String, val backGround: String, val icon: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(backGround)
        out.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<StoryCategoryParam> {
        /**
         * The four reads must follow the write order id, name, backGround, icon; since all are
         * strings, a mismatch would silently swap fields, and a null read throws.
         */
        override fun createFromParcel(parcel: Parcel): StoryCategoryParam {
            return StoryCategoryParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StoryCategoryParam?> {
            return arrayOfNulls(size)
        }
    }
}
