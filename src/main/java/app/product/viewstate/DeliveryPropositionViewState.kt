/*
 * Holds the delivery promise fields for a product view and writes them to, and reads them from, an
 * Android Parcel in one fixed field order. The nullable Boolean is framed by a presence int so
 * that null survives the round trip.
 */
package app.product.viewstate

import android.os.Parcel
import android.os.Parcelable

data class DeliveryPropositionViewState(
    val canOfferNextDayDelivery: Boolean,
    val cutoffTime: String?,
    val firstPossibleDeliveryDate: String?,
    val hasFreeDelivery: Boolean?,
    val hasRestrictions: Boolean
) : Parcelable {

    /**
     * The no-argument constructor gives the empty state: no next-day delivery and no restrictions,
     * with cutoff, date and free delivery unknown.
     */
    constructor() : this(
        canOfferNextDayDelivery = false,
        cutoffTime = null,
        firstPossibleDeliveryDate = null,
        hasFreeDelivery = null,
        hasRestrictions = false
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional, so the write order here must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canOfferNextDayDelivery) 1 else 0)
        parcel.writeString(cutoffTime)
        parcel.writeString(firstPossibleDeliveryDate)
        // Presence marker, followed by the value only when present
        parcel.writeInt(hasFreeDelivery?.let { 1 } ?: 0)
        // For example, true writes 1,1, false writes 1,0 and null writes only 0, so the reader
        // consumes one or two ints.
        hasFreeDelivery?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (hasRestrictions) 1 else 0)
    }

    companion object CREATOR :  Parcelable.Creator<DeliveryPropositionViewState> {
        override fun createFromParcel(parcel: Parcel): DeliveryPropositionViewState {
            return DeliveryPropositionViewState(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // This int is read only when the marker was non-zero. Any non-zero value
                    // decodes as true.
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DeliveryPropositionViewState?> {
            return arrayOfNulls(size)
        }
    }
}
