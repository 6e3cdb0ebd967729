/*
 * Holds the brand and model names and ids, storage capacity, optional image id and maximum
 * trade-in value of one device model, and makes them Parcelable. Fields are written and read in
 * one fixed order, so changing one side without the other shifts every later field.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ModelTradeIn(
    val brandId: String,
    val tradeInOptionId: String,
    val maximumTradeInValue: Double,
    val brandName: String,
    val modelName: String,
    val storageCapacity: String,
    val deviceImageId: String?,
    val productTypeId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@ModelTradeIn.brandId)
            writeString(this@ModelTradeIn.tradeInOptionId)
            writeDouble(this@ModelTradeIn.maximumTradeInValue)
            writeString(this@ModelTradeIn.brandName)
            writeString(this@ModelTradeIn.modelName)
            writeString(this@ModelTradeIn.storageCapacity)
            // deviceImageId is the only nullable field: writeString accepts null, and the matching
            // read leaves out the !! check.
            writeString(this@ModelTradeIn.deviceImageId)
            writeString(this@ModelTradeIn.productTypeId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ModelTradeIn> {
        override fun createFromParcel(parcel: Parcel): ModelTradeIn {
            return with(parcel) {
                ModelTradeIn(
                    brandId = parcel.readString()!!,
                    tradeInOptionId = parcel.readString()!!,
                    maximumTradeInValue = parcel.readDouble(),
                    brandName = parcel.readString()!!,
                    modelName = parcel.readString()!!,
                    storageCapacity = parcel.readString()!!,
                    deviceImageId = parcel.readString(),
                    productTypeId = parcel.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<ModelTradeIn?> {
            return arrayOfNulls(size)
        }
    }
}
