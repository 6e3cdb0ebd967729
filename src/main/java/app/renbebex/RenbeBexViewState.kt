/*
 * Screen state made of a product id plus its content, made Parcelable by hand so it can be written
 * to and read back from a Parcel.
 */
package app.renbebex

import android.os.Parcel
import android.os.Parcelable
import eu.telmetix.shop.producthub.presentation.ProductHubViewState as ContentViewState

data class RenbeBexViewState(
    val renbeBexProductId: String,
    val content: ContentViewState
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(renbeBexProductId)
        // Field order here must match createFromParcel: the id first, then the content.
        dest.writeParcelable(content, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RenbeBexViewState> {
        override fun createFromParcel(parcel: Parcel): RenbeBexViewState {
            return RenbeBexViewState(
                parcel.readString()!!,
                parcel.readParcelable<ContentViewState>(RenbeBexViewState::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RenbeBexViewState?> {
            return arrayOfNulls(size)
        }
    }
}
