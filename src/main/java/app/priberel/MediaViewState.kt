/*
 * Describes one gallery entry (thumbnail id, image URLs, content string, video flag, selection
 * flag) and makes it Parcelable by hand. writeToParcel and MediaViewStateCreator must keep the
 * same field order, because the parcel holds values only, with no names.
 */
package app.priberel

import android.os.Parcel
import android.os.Parcelable
import product.image.ProductImageViewState

data class MediaViewState(
    val thumbnailId: String,
    val imageViewState: ProductImageViewState,
    val content: String,
    val isVideo: Boolean,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Booleans are stored as ints 1 or 0 and read back as true for any non-zero value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailId)
        parcel.writeParcelable(imageViewState, flags)
        parcel.writeString(content)
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaViewState> = MediaViewStateCreator()

        @JvmStatic
        fun withSelected(mediaViewState: MediaViewState, isSelected:Boolean): MediaViewState {
            return mediaViewState.copy(isSelected = isSelected)
        }
    }

    class MediaViewStateCreator : Parcelable.Creator<MediaViewState> {
        /**
         * Reads in exactly the write order; a null string or image state here throws through the
         * non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): MediaViewState {
            return MediaViewState(
                parcel.readString()!!,
                parcel.readParcelable(MediaViewState::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaViewState?> {
            return arrayOfNulls(size)
        }
    }
}
