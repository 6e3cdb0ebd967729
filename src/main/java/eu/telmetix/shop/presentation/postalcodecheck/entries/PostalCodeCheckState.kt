/*
 * Parcelable states of the postal code check: an idle singleton and two states that carry a postal
 * code. Each subtype writes its own fields and exposes a static CREATOR that reads them back in
 * the same order, which is how the Android framework restores it.
 */
package eu.telmetix.shop.presentation.postalcodecheck.entries

import android.os.Parcel
import android.os.Parcelable

sealed class PostalCodeCheckState : Parcelable {
    object Idle : PostalCodeCheckState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = IdleCreator()

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
            // Writes a placeholder int that createFromParcel reads and discards; the two must stay
            // paired, or later values in the parcel would be misread.
            parcel.writeInt(1)
        }

        private class IdleCreator : Parcelable.Creator<Idle> {
            override fun createFromParcel(parcel: Parcel): Idle {
                parcel.readInt()
                // Returning the object keeps Idle a singleton after restoring, so identity checks
                // still hold.
                return Idle
            }

            override fun newArray(size: Int) = arrayOfNulls<Idle>(size)
        }
    }

    data class DeliveryRestricted(val postalCode: String) : PostalCodeCheckState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postalCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryRestricted> = DeliveryRestrictedCreator()
        }

        private class DeliveryRestrictedCreator : Parcelable.Creator<DeliveryRestricted> {
            override fun createFromParcel(parcel: Parcel) =
                DeliveryRestricted(parcel.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<DeliveryRestricted>(size)
        }
    }

    data class DeliveryPossibleState(val postalCode: String) : PostalCodeCheckState() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postalCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeliveryPossibleState> = DeliveryPossibleStateCreator()
        }

        private class DeliveryPossibleStateCreator : Parcelable.Creator<DeliveryPossibleState> {
            override fun createFromParcel(parcel: Parcel) =
                DeliveryPossibleState(parcel.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<DeliveryPossibleState>(size)
        }
    }
}
