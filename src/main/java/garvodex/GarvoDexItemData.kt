/*
 * Makes an item's title, description and optional link passable through an Android Parcel.
 * writeToParcel writes the two strings, then a 0 or 1 flag and, after a 1, the link's own record.
 * GarvoDexItemCreator reads the same fields in the same order, so the two must change together.
 */
package garvodex

import android.os.Parcel
import android.os.Parcelable
import app.ui.buttonstate.LinkButtonViewState

data class GarvoDexItemData(
    val contentTitle: String,
    val contentDescription: String,
    val contentLink: LinkButtonViewState?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarvoDexItemData> = GarvoDexItemCreator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(contentTitle)
        dest.writeString(contentDescription)
        if (contentLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            contentLink.writeToParcel(dest, flags)
        }
    }
    class GarvoDexItemCreator : Parcelable.Creator<GarvoDexItemData> {
        /**
         * Both strings are asserted non-null, so a parcel holding null in either position makes
         * this throw a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): GarvoDexItemData =
            GarvoDexItemData(
                contentTitle = parcel.readString()!!,
                contentDescription = parcel.readString()!!,
                contentLink =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        LinkButtonViewState.CREATOR.createFromParcel(parcel)
                    },
            )
        override fun newArray(size: Int): Array<GarvoDexItemData?> = Array(size) { null }
    }
}
