/*
 * Screen state for a product's name, its media list and the current position in that list, written
 * to and read from a Parcel by hand. writeToParcel and ParcelCreator must agree on order:
 * position, id, name, then the media count followed by each media inline.
 */
package eu.telmetix.shop.presentation.product.priberel

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import gs.Media

import yp.ScreenState

@Keep
data class PribeRelScreenState(
    val currentPosition: Int,
    val productId: String,
    val productName: String,
    val medias: List<Media>
) : ScreenState, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(currentPosition)
        dest.writeString(productId)
        dest.writeString(productName)

        // Count first, so the creator knows how many medias to read back
        dest.writeInt(medias.size)
        // Each media writes its fields straight into the parcel rather than through
        // writeParcelable, so the reader must call Media.CREATOR directly.
        medias.forEach { media -> media.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PribeRelScreenState> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<PribeRelScreenState> {
        override fun createFromParcel(parcel: Parcel): PribeRelScreenState {
            // Arguments are evaluated in the order they were written. List(n) calls the creator n
            // times, so a count of 3 reads three medias in turn and a count of 0 gives an empty
            // list.
            return PribeRelScreenState(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { Media.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PribeRelScreenState?> = arrayOfNulls(size)
    }
}
