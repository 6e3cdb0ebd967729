/*
 * Holds a titled group of HemingwayEntrance items with a per-row count and a display style.
 * writeToParcel emits the title, entrancesPerRow, the style's name and then the entrance list, and
 * the creator reads them in that same order before rebuilding the list.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListWriter
import tc.ParcelListReader

data class TextImageVideoBlockEntrance(
    val title: String,
    val entrancesPerRow: Int,
    val displayStyle: EntranceDisplayStyle,
    val entrances: ArrayList<HemingwayEntrance>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Written as given; no range is checked on either side, so 0 or a negative count
        // round-trips unchanged.
        dest.writeInt(entrancesPerRow)
        dest.writeString(displayStyle.name)

        ParcelListWriter.writeSizeAndIterate(entrances, dest)
            .forEach { it.writeToParcel(dest, flags) }
    }

    class TextImageVideoBlockEntranceCreator : Parcelable.Creator<TextImageVideoBlockEntrance> {
        override fun createFromParcel(parcel: Parcel): TextImageVideoBlockEntrance {
            val title = parcel.readString()!!
            val entrancesPerRow = parcel.readInt()
            // The style comes back through valueOf on its name, which throws for a name that no
            // EntranceDisplayStyle constant has.
            val displayStyle = EntranceDisplayStyle.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val entrances = ArrayList<HemingwayEntrance>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.addFromParcel(HemingwayEntrance.CREATOR, parcel, entrances, i, 1)
            }
            return TextImageVideoBlockEntrance(title, entrancesPerRow, displayStyle, entrances)
        }

        override fun newArray(size: Int): Array<TextImageVideoBlockEntrance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = TextImageVideoBlockEntranceCreator()
    }
}
