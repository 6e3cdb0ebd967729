/*
 * Carries a store id and an optional name, which can pass between Android components as a Parcel.
 */
package app.checkin.model

import android.os.Parcel
import android.os.Parcelable

data class VisitingStore(
    val id: String,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<VisitingStore> {
        /**
         * Reads the fields in the same order writeToParcel writes them; a null id fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel) = VisitingStore(parcel.readString()!!, parcel.readString())
        override fun newArray(size: Int): Array<VisitingStore?> = arrayOfNulls(size)
    }
}
