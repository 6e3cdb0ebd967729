/*
 * Carries an image id and optional low- and high-resolution URLs through Android Parcels.
 */
package search

import android.os.Parcel
import android.os.Parcelable

data class ProductImage(val id: String, val lowUrl: String?, val highUrl: String?) : Parcelable {
    override fun describeContents() = 0

    override fun toString(): String = "Image(id=$id, lowUrl=$lowUrl, highUrl=$highUrl)"

    /**
     * Writes the id, then the low URL, then the high URL; createFromParcel reads them back in that
     * same order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lowUrl)
        dest.writeString(highUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(parcel: Parcel) = ProductImage(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ProductImage>(size)
    }
}
