/*
 * Pairs an id with a VAT-inclusive price as a Parcelable. The BigDecimal travels through Java
 * serialization and is cast back when read.
 */
package search

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SecondChanceMetaData(val id: String, val salesPriceIncVat: BigDecimal) :
    Parcelable {

    /**
     * Reads the id, then the price, mirroring writeToParcel. The cast fails if anything other than
     * a BigDecimal was serialized in that slot.
     */
    private constructor(parcelData: Parcel) : this(
        id = parcelData.readString()!!,
        salesPriceIncVat = parcelData.readSerializable() as BigDecimal
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // BigDecimal is Serializable, so its full value, including its scale, survives the round
        // trip.
        parcel.writeSerializable(salesPriceIncVat)
    }

    companion object CREATOR : Parcelable.Creator<SecondChanceMetaData> {
        override fun createFromParcel(parcelData: Parcel) = SecondChanceMetaData(parcelData)

        override fun newArray(size: Int) = arrayOfNulls<SecondChanceMetaData>(size)
    }
}
