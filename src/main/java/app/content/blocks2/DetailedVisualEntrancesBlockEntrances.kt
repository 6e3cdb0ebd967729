/*
 * Wraps a list of HemingwayEntrance items so it can travel in a Parcel: writeToParcel emits the
 * entrances through ParcelListWriter, and the creator reads a count and fills a list of that
 * capacity.
 */
package app.content.blocks2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListWriter
import tc.ParcelListReader

data class DetailedVisualEntrancesBlockEntrances(val entrances: ArrayList<HemingwayEntrance>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelListWriter.writeSizeAndIterate(entrances, dest)
            .forEach { it.writeToParcel(dest, flags) }
    }

    class DetailedVisualEntrancesBlockEntrancesCreator : Parcelable.Creator<DetailedVisualEntrancesBlockEntrances> {
        override fun createFromParcel(parcel: Parcel): DetailedVisualEntrancesBlockEntrances {
            // The count must come before the entries, since this Int is read first and decides
            // when the loop stops.
            val size = parcel.readInt()
            val list = ArrayList<HemingwayEntrance>(size)
            var i = 0
            // Stops once the index returned by addFromParcel equals size, so a count of 0 reads no
            // entries and yields an empty list.
            while (i != size) {
                i = ParcelListReader.addFromParcel(HemingwayEntrance.CREATOR, parcel, list, i, 1)
            }
            return DetailedVisualEntrancesBlockEntrances(list)
        }

        override fun newArray(size: Int): Array<DetailedVisualEntrancesBlockEntrances?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = DetailedVisualEntrancesBlockEntrancesCreator()
    }
}
