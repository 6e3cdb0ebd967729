/*
 * Models the store detail overlay's body as one of four Parcelable states: initial, error,
 * loading, or loaded Content holding what the screen shows for one store. The initial load builds
 * Content through StoreDetailStateMapper, and the ViewModel reads its two URLs on button clicks.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize
import app.openinghours.AllOpeningHoursViewState

sealed class StoreDetailContent : Parcelable {

    @Parcelize
    object InitialContent : StoreDetailContent()

    @Parcelize
    object ErrorContent : StoreDetailContent()

    @Parcelize
    object LoadingContent : StoreDetailContent()

    /**
     * The image, distance, accessibility and both URLs may be null; a route or Street View click
     * does nothing unless the matching URL is set.
     */
    @Parcelize
    data class Content(
        val imageViewState: ImageViewState?,
        val isXxl: Boolean,
        val name: String,
        val address: String,
        val distance: String?,
        val location: LatLng,
        val accessibility: TrafficAccessibilityViewState?,
        val inStoreServices: List<String>,
        val googleMapsUrl: String?,
        val streetViewUrl: String?,
        val allOpeningHours: AllOpeningHoursViewState,
    ) : StoreDetailContent() {

        @Parcelize
        data class ImageViewState(
            val thumbnailUrl: String,
            val fullResUrl: String,
        ) : Parcelable

        @Parcelize
        data class TrafficAccessibilityViewState(
            val publicTransport: String?,
            val parking: String?,
        ) : Parcelable
    }
}
