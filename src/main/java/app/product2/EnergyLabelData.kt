/*
 * Carries a product's energy label with optional image and specification URLs, and implements
 * Parcelable by hand: writeToParcel writes three strings and EnergyLabelDataCreator reads them
 * back in the same order.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class EnergyLabelData(
    val energyLabel: EnergyLabel,
    val imageUrl: String?,
    val specificationUrl: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EnergyLabelData> = EnergyLabelDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Printed under the name EnergyLabel
    override fun toString(): String {
        return "EnergyLabel(energyLabel=$energyLabel, imageUrl=$imageUrl, specificationUrl=$specificationUrl)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name so that createFromParcel can rebuild it with valueOf,
        // which means renaming a constant breaks reading parcels written with the old name.
        dest.writeString(energyLabel.name)
        dest.writeString(imageUrl)
        dest.writeString(specificationUrl)
    }

    class EnergyLabelDataCreator : Parcelable.Creator<EnergyLabelData> {

        override fun createFromParcel(parcel: Parcel) : EnergyLabelData {
            return EnergyLabelData(
                energyLabel = EnergyLabel.valueOf(parcel.readString()!!),
                imageUrl = parcel.readString(),
                specificationUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnergyLabelData?> {
            return arrayOfNulls(size)
        }
    }
}
