/*
 * Pairs an id with a BigDecimal price and parcels them as a string followed by the serialized
 * price, then reads them back in the same order.
 */
package app.facebook2

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SecondChanceData(
    val id: String,
    val secondChancePrice: BigDecimal,
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // BigDecimal is not Parcelable, so it goes through writeSerializable, and the reader casts
        // the result back to BigDecimal.
        dest.writeSerializable(secondChancePrice)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecondChanceData> = SecondChanceDataCreator()
    }

    class SecondChanceDataCreator : Parcelable.Creator<SecondChanceData> {
        override fun createFromParcel(parcel: Parcel): SecondChanceData =
            SecondChanceData(parcel.readString()!!, parcel.readSerializable() as BigDecimal)

        override fun newArray(size: Int): Array<SecondChanceData?> = arrayOfNulls(size)
    }
}
