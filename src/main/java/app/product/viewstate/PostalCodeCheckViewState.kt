/*
 * Pairs an optional postal code with an optional delivery proposition and parcels both. The
 * proposition is written inline after a 0/1 presence flag rather than through writeParcelable, so
 * the reader calls DeliveryPropositionViewState.createFromParcel directly instead of using
 * class-loader lookup.
 */
package app.product.viewstate

import android.os.Parcel
import android.os.Parcelable
import productscreen.PostCode

data class PostalCodeCheckViewState(
    val postalCode: PostCode?,
    val deliveryProposition: DeliveryPropositionViewState?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PostalCodeCheckProductPageEntryViewViewState(postalCode=$postalCode, deliveryProposition=$deliveryProposition)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(postalCode, flags)

        // The local copy lets the compiler smart-cast the property in the non-null branch.
        val resolvedDeliveryProposition = deliveryProposition
        if (resolvedDeliveryProposition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resolvedDeliveryProposition.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostalCodeCheckViewState> {
        override fun createFromParcel(parcel: Parcel): PostalCodeCheckViewState {
            return PostalCodeCheckViewState(
                parcel.readParcelable(PostalCodeCheckViewState::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the nested fields in place, relying on the exact order that
                    // DeliveryPropositionViewState.writeToParcel used after the 1 flag.
                    DeliveryPropositionViewState.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PostalCodeCheckViewState?> {
            return arrayOfNulls(size)
        }
    }

}
