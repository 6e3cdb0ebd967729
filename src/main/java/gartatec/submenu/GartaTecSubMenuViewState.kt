/*
 * Holds the sub-menu view state and flattens it into a Parcel. The layout is the main item's enum
 * name, then a 0/1 flag for whether the list is null, then the list size and each item as a
 * Parcelable. ViewStateCreator reads this layout back in the same order, so both sides must change
 * together.
 */
package gartatec.submenu

import android.os.Parcel
import android.os.Parcelable
import tc.ParcelListReader
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.gartatec.GartaTecUiModel

public data class GartaTecSubMenuViewState(
    public final val mainMenuItem: TelmetixItem,
    public final val subItemsViewState: List<GartaTecUiModel>?
) : Parcelable {
    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Only the enum name is stored; valueOf on read throws IllegalArgumentException if the
        // name no longer matches a constant.
        dest.writeString(this.mainMenuItem.name)
        val subItemsViewState = this.subItemsViewState
        // The flag keeps null apart from empty: an empty list writes 1 then 0, a two-item list
        // writes 1, 2 and both items.
        if (subItemsViewState === null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subItemsViewState.size)
            val iterator = subItemsViewState.iterator()
            while (iterator.hasNext()) {
                // Each item must also implement Parcelable, or this cast throws
                // ClassCastException.
                dest.writeParcelable(iterator.next() as Parcelable, flags)
            }
        }
    }

    public class ViewStateCreator : Parcelable.Creator<GartaTecSubMenuViewState> {
        public override fun createFromParcel(parcel: Parcel): GartaTecSubMenuViewState {
            val mainMenuItem = TelmetixItem.valueOf(parcel.readString()!!)
            val subItemsViewState: ArrayList<GartaTecUiModel>?
            if (parcel.readInt() == 0) {
                subItemsViewState = null
            } else {
                val size = parcel.readInt()
                // Capacity is preset to the written size, since exactly that many items follow.
                subItemsViewState = ArrayList(size)
                var index = 0
                // For size 0 the body never runs, so an empty list, not null, is restored.
                while (index != size) {
                    // Reads the next item into the list and returns the advanced index
                    index = ParcelListReader.readParcelableInto(
                        GartaTecSubMenuViewState::class.java,
                        parcel,
                        subItemsViewState,
                        index,
                        1
                    )
                }
            }
            return GartaTecSubMenuViewState(mainMenuItem, subItemsViewState)
        }

        public override fun newArray(size: Int): Array<GartaTecSubMenuViewState?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<GartaTecSubMenuViewState> = ViewStateCreator()
    }
}
