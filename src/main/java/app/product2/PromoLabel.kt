/*
 * Optional promotion label text with optional details, parcelled as the label string followed by a
 * marked details block.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class PromoLabel(
    val label: String?,
    val details: PromoDetails?
) : Parcelable {
    override fun describeContents() = 0

    override fun toString() =
        """PromoLabel(label=$label, details=$details)"""

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Same marker scheme as `PromoIcon`: 0 for no details, 1 followed by the `PromoDetails`
        // body. `createFromParcel` branches on that int.
        if (details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            details.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PromoLabel> {
        override fun createFromParcel(parcel: Parcel) = PromoLabel(
            parcel.readString(),
            if(parcel.readInt() == 0) null else PromoDetails.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PromoLabel>(size)
    }
}
