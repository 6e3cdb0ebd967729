/*
 * Holds the list price, its region and an optional brand, and flattens them into a Parcel as three
 * strings. The CREATOR reads them back in the same order. PriceViewState writes this state inline
 * inside its own parcels.
 */
package eu.telmetix.composedesignsystem.composables.price

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import locale.Country

@Keep
data class ListPriceViewState(
    val listPrice: String,
    val currentRegion: Country,
    val brandName: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(listPrice)
        // The region is stored by its enum name and read back with Country.valueOf, so an unknown
        // name throws on read.
        dest.writeString(currentRegion.name)
        dest.writeString(brandName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListPriceViewState> = ListPriceViewStateCreator()
    }

    class ListPriceViewStateCreator : Parcelable.Creator<ListPriceViewState> {
        override fun createFromParcel(parcel: Parcel): ListPriceViewState {
            // Reads must follow the write order: listPrice, region name, brandName. The first two
            // are required, and !! throws if either is null.
            return ListPriceViewState(
                parcel.readString()!!,
                Country.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ListPriceViewState?> {
            return arrayOfNulls(size)
        }
    }
}
