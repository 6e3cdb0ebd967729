/*
 * Content block holding one image URL, parcelled as a single non-null string that its `CREATOR`
 * reads back. `toString` reports it as `Image(url=...)`.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(val url: String) : ContentItem {
    override fun describeContents() = 0
    override fun toString() = "Image(url=$url)"
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel) = ImageItem(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ImageItem>(size)
    }
}
