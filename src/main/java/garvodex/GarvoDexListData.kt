/*
 * Parcels a list section: an optional title, its items and an optional link. writeToParcel stores
 * the item count ahead of the items and a 0 or 1 presence flag ahead of the link.
 * GarvoDexListCreator reads in exactly that order, handing each item to GarvoDexItemData.CREATOR
 * and the link to LinkButtonViewState.CREATOR.
 */
package garvodex

import android.os.Parcel
import android.os.Parcelable
import app.ui.buttonstate.LinkButtonViewState

data class GarvoDexListData(
    val title: String?,
    val items: List<GarvoDexItemData>,
    val link: LinkButtonViewState?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarvoDexListData> = GarvoDexListCreator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        // The count tells the reader how many item records follow. With two items, the parcel
        // holds 2, then two item records, then the link flag.
        dest.writeInt(items.size)
        for (element in items) {
            element.writeToParcel(dest, flags)
        }
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }
    }
    class GarvoDexListCreator : Parcelable.Creator<GarvoDexListData> {
        /**
         * Unlike the item's strings, title is read without an assertion, so a written null comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): GarvoDexListData =
            GarvoDexListData(
                title = parcel.readString(),
                items =
                    List(parcel.readInt()) {
                        // List builds its elements in index order, so each call consumes the next
                        // item record from the parcel.
                        GarvoDexItemData.CREATOR.createFromParcel(parcel)
                    },
                link =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LinkButtonViewState.CREATOR.createFromParcel(parcel)
                    },
            )
        override fun newArray(size: Int): Array<GarvoDexListData?> = Array(size) { null }
    }
}
