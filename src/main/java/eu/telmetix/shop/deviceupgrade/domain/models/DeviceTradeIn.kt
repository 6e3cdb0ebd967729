/*
 * Models the two ways a trade-in device is given: as a bare product type id or as a full
 * ModelTradeIn. Each subtype parcels only its own fields and writes no tag, so a reader must
 * already know which CREATOR to call.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed interface DeviceTradeIn : Parcelable {
    data class ManualSelection(val productTypeId: String) : DeviceTradeIn {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(productTypeId)
        companion object CREATOR : Parcelable.Creator<ManualSelection> {
            override fun createFromParcel(parcel: Parcel) = ManualSelection(parcel.readString()!!)
            override fun newArray(size: Int): Array<ManualSelection?> = arrayOfNulls(size)
        }
    }

    data class CurrentDevice(val modelTradeIn: ModelTradeIn) : DeviceTradeIn {
        override fun describeContents(): Int = 0
        /**
         * Delegates to ModelTradeIn, so a CurrentDevice writes exactly the bytes of its
         * ModelTradeIn and reads them back through that CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) =
            modelTradeIn.writeToParcel(dest, flags)

        companion object CREATOR : Parcelable.Creator<CurrentDevice> {
            override fun createFromParcel(parcel: Parcel) =
                CurrentDevice(ModelTradeIn.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<CurrentDevice?> = arrayOfNulls(size)
        }
    }
}
