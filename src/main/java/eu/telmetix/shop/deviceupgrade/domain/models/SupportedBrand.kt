/*
 * Holds a brand's id, display name and optional image id, parceled in that order.
 */
package eu.telmetix.shop.deviceupgrade.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SupportedBrand(val id: String, val name: String, val imageId: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(this@SupportedBrand.id)
            writeString(this@SupportedBrand.name)
            // imageId may be null; writeString records the null and readString returns it, so it
            // is read without !!.
            writeString(this@SupportedBrand.imageId)
        }
    }

    companion object CREATOR : Parcelable.Creator<SupportedBrand> {
        override fun createFromParcel(parcel: Parcel): SupportedBrand {
            return with(parcel) {
                SupportedBrand(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    imageId = parcel.readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<SupportedBrand?> {
            return arrayOfNulls(size)
        }
    }
}
