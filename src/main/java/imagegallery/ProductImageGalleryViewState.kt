/*
 * Parcelable state of a product image gallery. writeToParcel and CREATOR handle the same fields in
 * the same order, with the media list stored as a count followed by each element.
 * withSelectedImagePosition returns an updated copy.
 */
package imagegallery

import android.os.Parcel
import android.os.Parcelable
import app.priberel.MediaViewState

data class ProductImageGalleryViewState(
    val productId: String,
    val title: String,
    val selectedImagePosition: Int,
    val mediaImageViewState: ArrayList<MediaViewState>,
    val amountThumbnails: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The field order here must match the reads in createFromParcel exactly, or every later
        // field is read wrongly.
        dest.writeString(productId)
        dest.writeString(title)
        dest.writeInt(selectedImagePosition)
        // List is written as its size followed by each element
        dest.writeInt(mediaImageViewState.size)
        for (item in mediaImageViewState) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(amountThumbnails)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductImageGalleryViewState> =
            object : Parcelable.Creator<ProductImageGalleryViewState> {

                override fun createFromParcel(source: Parcel): ProductImageGalleryViewState =
                    source.run {
                        // readString()!! throws if a null string comes back, and writeToParcel
                        // only writes the non-null productId and title.
                        ProductImageGalleryViewState(
                            readString()!!,
                            readString()!!,
                            readInt(),
                            readInt().let { size ->
                                ArrayList<MediaViewState>(size).apply {
                                    // Each element is read back through MediaViewState.CREATOR,
                                    // mirroring item.writeToParcel. A written size of 3 reads
                                    // exactly 3 items before amountThumbnails.
                                    repeat(size) { add(MediaViewState.CREATOR.createFromParcel(source)) }
                                }
                            },
                            readInt(),
                        )
                    }

                override fun newArray(size: Int): Array<ProductImageGalleryViewState?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun withSelectedImagePosition(
            productImageGalleryViewState: ProductImageGalleryViewState,
            selectedImagePosition: Int,
            mediaImageViewState: ArrayList<MediaViewState>,
        ): ProductImageGalleryViewState {
            // The other fields, productId, title and amountThumbnails, are kept from the given
            // state.
            return productImageGalleryViewState.copy(
                selectedImagePosition = selectedImagePosition,
                mediaImageViewState = mediaImageViewState,
            )
        }
    }
}
