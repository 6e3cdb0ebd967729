/*
 * Holds a titled, styled list of HemingwayEntrance items and parcels the title, the style name,
 * the entry count and then each entry, which the creator reads back in that order.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable
import tc.ParcelListReader

data class VisualEntranceBlockEntrance(
    val title: String,
    val displayStyle: EntranceDisplayStyle,
    val entrances: List<HemingwayEntrance>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(displayStyle.name)
        // The count goes first so the creator can size the list and know when to stop reading.
        dest.writeInt(entrances.size)

        // Each entrance writes its bare fields through writeToParcel, with no per-item class
        // header, so the creator must be given HemingwayEntrance.CREATOR to read them back.
        entrances.forEach { it.writeToParcel(dest, flags) }
    }

    class VisualEntranceBlockEntranceCreator : Parcelable.Creator<VisualEntranceBlockEntrance> {
        override fun createFromParcel(parcel: Parcel): VisualEntranceBlockEntrance {
            val title = parcel.readString()!!
            val displayStyle = EntranceDisplayStyle.valueOf(parcel.readString()!!)
            val size = parcel.readInt()
            val entrances = ArrayList<HemingwayEntrance>(size)
            var i = 0
            while (i != size) {
                i = ParcelListReader.addFromParcel(HemingwayEntrance.CREATOR, parcel, entrances, i, 1)
            }
            return VisualEntranceBlockEntrance(title, displayStyle, entrances)
        }

        override fun newArray(size: Int): Array<VisualEntranceBlockEntrance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = VisualEntranceBlockEntranceCreator()
    }
}
