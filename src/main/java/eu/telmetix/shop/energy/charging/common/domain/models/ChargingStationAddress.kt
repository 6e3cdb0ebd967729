/*
 * Holds a parcelable city and optional zip code that ChargingStation embeds inline. writeToParcel
 * writes the city and then the zip code, and CREATOR reads them back in that order.
 */
package eu.telmetix.shop.energy.charging.common.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChargingStationAddress(
    val city: String,
    val zipCode: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChargingStationAddress> = object : Parcelable.Creator<ChargingStationAddress> {
            override fun createFromParcel(parcel: Parcel): ChargingStationAddress {
                // The city is read with `!!`, so a null city fails; the zip code may be null, and
                // readString returns null for it.
                return ChargingStationAddress(
                    parcel.readString()!!,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ChargingStationAddress?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(city)
        dest.writeString(zipCode)
    }
}
