/*
 * Carries an average rating and a rating count through Android Parcels.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class ReviewRatingsMeta(val averageRating: Double, val count: Int) : Parcelable {
    /**
     * The no-argument form gives an average of 0.0 and a count of 0.
     */
    constructor() : this(0.0, 0)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(averageRating)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<ReviewRatingsMeta> {
        /**
         * Reads the double and then the int, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewRatingsMeta(parcel.readDouble(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<ReviewRatingsMeta>(size)
    }
}
