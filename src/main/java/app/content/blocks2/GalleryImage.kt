/*
 * Holds an image URL with its title and parcels both as two strings, title first.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable

data class GalleryImage(val title: String, val imageUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    class GalleryImageCreator : Parcelable.Creator<GalleryImage> {
        override fun createFromParcel(parcel: Parcel): GalleryImage {
            // Arguments are evaluated left to right, so the first string read becomes the title;
            // if either one reads back as null, !! throws.
            return GalleryImage(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GalleryImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = GalleryImageCreator()
    }
}
