/*
 * Carries a brand's id, name, link and optional image URL, and lets Android flatten it into a
 * Parcel and rebuild it through the static CREATOR.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable

data class Brand(val id: String,
                 val name: String,
                 val linkUrl: String,
                 val imageUrl: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(linkUrl)
        dest.writeString(imageUrl)
    }

    class BrandCreator : Parcelable.Creator<Brand> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; a null id, name or linkUrl
         * makes !! throw, while imageUrl may come back null.
         */
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                linkUrl = parcel.readString()!!,
                imageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = BrandCreator()
    }
}
