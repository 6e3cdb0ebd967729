/*
 * Carries an id, a name and an image URL as a Parcelable value. writeToParcel writes the three
 * strings in a fixed order, and CREATOR reads them back in that same order, so the two sides must
 * change together.
 */
package product2

import android.os.Parcel
import android.os.Parcelable

data class LorveTec2(
    val id: String,
    val name: String,
    val urlImage: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LorveTec(id=$id, name=$name, urlImage=$urlImage)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(urlImage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LorveTec2> = object : Parcelable.Creator<LorveTec2> {
            override fun createFromParcel(parcel: Parcel): LorveTec2 {
                // Each readString() result is asserted non-null with !!, so a parcel holding a
                // null string in any of the three slots throws instead of building the object.
                return LorveTec2(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    urlImage = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LorveTec2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
