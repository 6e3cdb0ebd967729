/*
 * Holds a list of parcelable content items and parcels it as an element count followed by each
 * item. Each item is written with its class name and read back with this class's class loader.
 */
package eu.telmetix.shop.domain.product

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.product2.ContentItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Keep
data class HtmlContent(val elements: ImmutableList<ContentItem>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HtmlContent> {
        override fun createFromParcel(parcel: Parcel): HtmlContent = HtmlContent(
            elements = (1..parcel.readInt())
                .map { parcel.readParcelable<ContentItem>(HtmlContent::class.java.classLoader)!! }
                .toPersistentList()
        )

        override fun newArray(size: Int): Array<HtmlContent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(elements.size)
        elements.forEach {
            // writeParcelable records each item's class name before its data. That is what lets
            // readParcelable on the reading side rebuild the right ContentItem type.
            parcel.writeParcelable(it, flags)
        }
    }
}
