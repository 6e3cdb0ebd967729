/*
 * Describes one entrance with text, pros, cons, an image URL, an optional single link and an
 * optional list of links, and parcels them field by field. The creator reads them back in exactly
 * the write order, so adding or reordering a field needs the same change on both sides.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable
import app.content.model.Link2
import parcelableread.ParcelableListReader

data class HemingwayEntrance(val description: String,
                             val pro: String,
                             val con: String,
                             val imageUrl: String,
                             val link: Link2?,
                             val links: List<Link2>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(pro)
        dest.writeString(con)
        dest.writeString(imageUrl)

        // writeParcelable accepts null and readParcelable gives null back for it, which keeps link
        // optional across the round trip.
        dest.writeParcelable(link, flags)

        // A 0/1 flag separates a missing list from an empty one: null writes just 0, while an
        // empty list writes 1 and then a size of 0 and is read back as an empty ArrayList.
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach { dest.writeParcelable(it, flags) }
        }
    }

    class HemingwayEntranceCreator : Parcelable.Creator<HemingwayEntrance> {
        override fun createFromParcel(parcel: Parcel): HemingwayEntrance {
            val description = parcel.readString()!!
            val pro = parcel.readString()!!
            val con = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val link: Link2? = parcel.readParcelable(HemingwayEntrance::class.java.classLoader)
            val containsList = parcel.readInt()

            // Any flag other than 0 is taken to mean that a size and list entries follow.
            val links = when (containsList) {
                0 -> null
                else -> {
                    val size = parcel.readInt()
                    val list = ArrayList<Link2>(size)
                    var i = 0
                    while (i != size) {
                        i = ParcelableListReader.read(HemingwayEntrance::class.java, parcel, list, i, 1)
                    }
                    list
                }
            }

            return HemingwayEntrance(description, pro, con, imageUrl, link, links)
        }

        override fun newArray(size: Int): Array<HemingwayEntrance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = HemingwayEntranceCreator()
    }
}
