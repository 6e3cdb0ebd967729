/*
 * Holds the value offered for a device in a given condition, with instruction texts and an
 * optional trade-in mode and product type, as a Parcelable. Both enums are written by name and
 * read back with valueOf, so writer and reader must share the same constant names or reading
 * throws IllegalArgumentException.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.tradein.TradeInMode

@Keep
data class TradeInValue(
    val condition: DeviceCondition,
    val offeredValue: Double,
    val instructions: List<String>,
    val tradeInType: TradeInMode? = null,
    val productTypeId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@TradeInValue.condition.name)
            writeDouble(this@TradeInValue.offeredValue)
            writeStringList(this@TradeInValue.instructions)

            // tradeInType gets a 0/1 presence flag before its name, while productTypeId further
            // down relies on writeString's own null handling.
            if (this@TradeInValue.tradeInType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(this@TradeInValue.tradeInType.name)
            }

            writeString(this@TradeInValue.productTypeId)
        }
    }

    companion object CREATOR : Parcelable.Creator<TradeInValue> {
        override fun createFromParcel(parcel: Parcel): TradeInValue {
            return with(parcel) {
                // Reads mirror writeToParcel's order exactly: condition name, offered value,
                // instruction list, mode flag and name, then productTypeId.
                TradeInValue(
                    condition = DeviceCondition.valueOf(parcel.readString()!!),
                    offeredValue = parcel.readDouble(),
                    instructions = parcel.createStringArrayList() as List<String>,
                    tradeInType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        TradeInMode.valueOf(parcel.readString()!!)
                    },
                    productTypeId = parcel.readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TradeInValue?> {
            return arrayOfNulls(size)
        }
    }
}
