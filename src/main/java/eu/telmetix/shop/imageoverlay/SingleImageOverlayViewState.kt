/*
 * Parcelable overlay state: an image URL plus content that is either empty or another image URL.
 */
package eu.telmetix.shop.imageoverlay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleImageOverlayViewState(
    val imageUrl: String,
    val content: OverlayContent,
) : Parcelable {

    sealed class OverlayContent : Parcelable {

        @Parcelize
        data class Content(val imageUrl: String) : OverlayContent()

        @Parcelize
        object EmptyContent : OverlayContent()
    }
}
