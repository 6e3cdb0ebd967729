package app.energylabel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * What an energy label shows: its bundled icon, the specification text under it and the absolute
 * URL of the product's energy specification sheet.
 */
data class DeliveryState(
    @DrawableRes val displayableIcon: Int,
    val displayableText: String?,
    val absoluteSpecificationURL: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Fields are written in constructor order; createFromParcel reads them back the same way. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(displayableIcon)
        dest.writeString(displayableText)
        dest.writeString(absoluteSpecificationURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryState> = object : Parcelable.Creator<DeliveryState> {
            override fun createFromParcel(source: Parcel): DeliveryState =
                DeliveryState(source.readInt(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<DeliveryState?> = arrayOfNulls(size)
        }
    }
}
