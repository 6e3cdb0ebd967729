/*
 * Carries an energy label's image source, image URL and specifications link, all nullable, and
 * writes them to a Parcel by hand through a CREATOR field.
 */
package app.ui.energylabel

import android.os.Parcel
import android.os.Parcelable

import app.result2.ResourceOrUrl

data class EnergyLabelViewState(
    val energyLabelImageViewData: ResourceOrUrl?,
    val imageUrl: String?,
    val specificationsLink: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order here must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(energyLabelImageViewData, flags)
            writeString(imageUrl)
            writeString(specificationsLink)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = EnergyLabelViewStateCreator()
    }

    class EnergyLabelViewStateCreator : Parcelable.Creator<EnergyLabelViewState> {
        /**
         * This reader has no non-null assertions, so each of the three fields can come back null.
         * The nested ResourceOrUrl is resolved with this class's class loader.
         */
        override fun createFromParcel(parcel: Parcel): EnergyLabelViewState {
            return EnergyLabelViewState(
                parcel.readParcelable(EnergyLabelViewState::class.java.classLoader),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnergyLabelViewState?> {
            return arrayOfNulls(size)
        }
    }
}
