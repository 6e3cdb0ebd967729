/*
 * Promotion image with optional alt text and optional details. `writeToParcel` and `CREATOR` must
 * agree field by field, in the same order.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class PromoIcon(
    val altText: String?,
    val promotionImageUrl: String,
    val details: PromoDetails?
) : Parcelable {
    override fun describeContents()  = 0

    override fun toString() =
        """PromoIcon(altText=$altText, promotionImageUrl=$promotionImageUrl, details=$details)"""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(altText)
        dest.writeString(promotionImageUrl)

        // Details are prefixed by an int marker. 0 means null and nothing follows; 1 means the two
        // `PromoDetails` strings follow, which `createFromParcel` reads through
        // `PromoDetails.CREATOR`.
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoIcon> {
        /**
         * `promotionImageUrl` is asserted non-null with `!!`, while `altText` is read as nullable.
         */
        override fun createFromParcel(parcel: Parcel) = PromoIcon(
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else PromoDetails.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PromoIcon>(size)
    }
}
