/*
 * Carries one accessory entry (its image URL, count text, title and path) as Android Parcelable
 * data. It writes the four values as strings and reads them back in the same order through a
 * nested creator.
 */
package accessory

import android.os.Parcel
import android.os.Parcelable

data class AccessoryItem(
    val imageUrl: String,
    val itemCount: String,
    val itemTitle: String,
    val path: String,
) : Parcelable {

    class AccessoryItemCreator : Parcelable.Creator<AccessoryItem> {
        override fun newArray(size: Int): Array<AccessoryItem?> = arrayOfNulls(size)

        /**
         * Field order must match writeToParcel, and a null string read here throws at the non-null
         * assertion.
         */
        override fun createFromParcel(source: Parcel): AccessoryItem = AccessoryItem(
            imageUrl = source.readString()!!,
            itemCount = source.readString()!!,
            itemTitle = source.readString()!!,
            path = source.readString()!!,
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(imageUrl)
        writeString(itemCount)
        writeString(itemTitle)
        writeString(path)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccessoryItem> = AccessoryItemCreator()
    }
}
