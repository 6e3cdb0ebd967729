/*
 * Holds a link button's text state, optional URL and link type, and writes them to a Parcel by
 * hand.
 */
package app.ui.buttonstate

import android.os.Parcel
import android.os.Parcelable

import app.content.model.LinkType
import app.ui.state2.TextViewState

data class LinkButtonViewState(
    val textViewState: TextViewState,
    val url: String? = null,
    val linkType: LinkType = LinkType.INTERNAL
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The fields are written in this order: text state, URL, link type name. createFromParcel
     * reads them back in the same order, so changing one side alone breaks the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(textViewState, flags)
            writeString(url)
            writeString(linkType.name)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = LinkButtonViewStateCreator()
    }

    class LinkButtonViewStateCreator : Parcelable.Creator<LinkButtonViewState> {
        /**
         * The text state and link type name are asserted non-null, and LinkType.valueOf throws if
         * the stored name matches no constant; only url may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            LinkButtonViewState(
                textViewState = parcel.readParcelable(LinkButtonViewState::class.java.classLoader)!!,
                url = parcel.readString(),
                linkType = LinkType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int): Array<LinkButtonViewState?> = arrayOfNulls(size)
    }
}
