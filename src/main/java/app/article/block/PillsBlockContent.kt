/*
 * Pairs a deep-link URL with the pill's text and parcels both as plain strings.
 */
package app.article.block

import android.os.Parcel
import android.os.Parcelable

data class PillsBlockContent(
    @JvmField val deepLinkUrl: String,
    @JvmField val pillText: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deepLinkUrl)
        dest.writeString(pillText)
    }

    companion object CREATOR : Parcelable.Creator<PillsBlockContent> {
        /**
         * Reads the strings in the order they were written. Both constructor parameters are
         * non-null, so a null in the parcel makes the !! throw NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = PillsBlockContent(
            deepLinkUrl = parcel.readString()!!,
            pillText = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PillsBlockContent?> = arrayOfNulls(size)
    }
}
