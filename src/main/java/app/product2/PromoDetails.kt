/*
 * Title and explanation text attached to a promotion, parcelled as two nullable strings in fixed
 * order.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class PromoDetails(
    val title: String?,
    val explanation: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(explanation)
    }

    companion object CREATOR : Parcelable.Creator<PromoDetails> {
        /**
         * Both strings may be null and are read in the order `writeToParcel` wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = PromoDetails(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<PromoDetails>(size)
    }
}
