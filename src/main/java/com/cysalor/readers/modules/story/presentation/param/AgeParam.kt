/*
 * Carries a minimum and maximum age as strings so they can be passed between Android components
 * through a Parcel.
 */
package com.cysalor.readers.modules.story.presentation.param

import android.os.Parcel
import android.os.Parcelable

data class AgeParam(
    val minimum: String,
    val maximum: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(minimum)
        out.writeString(maximum)
    }

    companion object CREATOR : Parcelable.Creator<AgeParam> {
        /**
         * Reads the strings in the same order writeToParcel writes them, and a null read throws
         * because of the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): AgeParam {
            return AgeParam(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AgeParam?> {
            return arrayOfNulls(size)
        }
    }
}
