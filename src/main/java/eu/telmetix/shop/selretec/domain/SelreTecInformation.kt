/*
 * Holds one content entry and makes it Parcelable by hand. The secondary constructor, used by
 * CREATOR, reads fields in exactly the order writeToParcel writes them: id, uri, title, the
 * deeplink flag as an int, the block count followed by each block, then the category name.
 */
package eu.telmetix.shop.selretec.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.content.blocks2.ContentBlock
import app.content.blocks2.EntranceCategory
import java.util.ArrayList

@Keep
data class SelreTecInformation(
    val id: String,
    val uri: Uri,
    val title: String,
    val isDeeplink: Boolean,
    val blocks: List<ContentBlock>,
    val type: EntranceCategory
) : Parcelable {
    /**
     * The block count read first sizes the list, so zero blocks yields an empty list and no block
     * reads.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(SelreTecInformation::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<ContentBlock?>(size).also { list ->
                repeat(size) {
                    list.add(parcel.readParcelable<Parcelable>(SelreTecInformation::class.java.classLoader) as ContentBlock?)
                }
            } as List<ContentBlock>
        },
        EntranceCategory.valueOf(parcel.readString()!!)
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeParcelable(uri, flags)
        dest.writeString(title)
        // Written as 1 or 0; the reader maps any non-zero int to true.
        dest.writeInt(if (isDeeplink) 1 else 0)
        dest.writeInt(blocks.size)
        for (block in blocks) {
            // Each block must also implement Parcelable, or this cast throws ClassCastException.
            dest.writeParcelable(block as Parcelable, flags)
        }
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelreTecInformation> {
            override fun createFromParcel(parcel: Parcel) = SelreTecInformation(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SelreTecInformation?>(size)
        }
    }
}
