/*
 * Turns gallery events from ImageGalleryView into state changes, analytics events and navigation
 * intents. handleIntent branches on the event type. Thumbnail clicks and page changes update
 * selectedImagePosition through reduceState, and every reduced state is mirrored into the saved
 * state handle under "KEY_STATE". Taps on a pager page open either a video or the full-screen
 * gallery. Navigation leaves only through navigationEvents, and all tracked positions are 1-based.
 */
package eu.telmetix.shop.presentation.product.imagegallery

import app.analytics6.Tracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import app.common2.BaseViewModel
import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import app.priberel.MediaViewState
import imagegallery.ProductImageGalleryViewState
import kotlinx.coroutines.launch
import app.analytics.events.ImageGalleryEvent
import com.jakewharton.rxrelay3.PublishRelay

/**
 * savedStateHandle is supplied per instance through assisted injection and stays public because
 * ImageGalleryView reads "KEY_STATE" from it on attach.
 */
class ImageGalleryViewModel @AssistedInject constructor(
    @Assisted val savedStateHandle: SavedStateHandle,
    private val tracker: Tracker
) : BaseViewModel<ProductImageGalleryViewState, Any>(null) {
    /**
     * A PublishRelay keeps no value, so an intent accepted while nothing is subscribed is lost
     * rather than replayed.
     */
    val navigationEvents = PublishRelay.create<ImageGalleryIntent>()

    /**
     * Each reduced state is also written to the saved state handle, and ImageGalleryView reads it
     * back on attach to survive process recreation.
     */
    override fun reduceState(reducer: ProductImageGalleryViewState.() -> ProductImageGalleryViewState) {
        // The base reduction runs first, so the state read on the next line is whatever that call
        // has stored.
        super.reduceState(reducer)
        // The saved entry is overwritten on every reduction, so it always holds the latest state
        // this method produced.
        savedStateHandle.set("KEY_STATE", state.value)
    }

    /**
     * Called from the subscription ImageGalleryView sets up on attach, once for each event the
     * view emits.
     */
    fun handleIntent(intent: ImageGalleryView.ImageGalleryEvent) {
        // All intents run in viewModelScope, so they stop when the view model is cleared.
        viewModelScope.launch {
            when (intent) {
                is ImageGalleryView.ImageGalleryEvent.ThumbnailClicked -> {
                    // The list and position come from the event itself, not from the current
                    // state, so the list indexed is the one the clicked thumbnail was built with.
                    val mediasViewState: List<MediaViewState> = intent.mediasViewState
                    val mediaPosition: Int = intent.position
                    // Throws if the position lies outside the list carried by the event.
                    val target: MediaViewState = mediasViewState[mediaPosition]

                    // A gallery thumbnail opens the full-screen gallery; any other thumbnail only
                    // changes the selected page.
                    if (intent.isGalleryThumbnail) {
                        // A gallery thumbnail leaves selectedImagePosition unchanged and only asks
                        // for navigation.
                        navigationEvents.accept(
                            ImageGalleryIntent.ImageClicked(
                                PribeRelBlockState(
                                    currentPosition = mediaPosition,
                                    productId = intent.productId,
                                    productName = intent.productName,
                                    medias = mediasViewState
                                )
                            )
                        )
                    } else {
                        // Clicking thumbnail index 2 sets the selection to 2. render() then moves
                        // the pager to 2, and because render() updates currentViewState before
                        // setting currentItem, the page listener sees an equal position and emits
                        // no OnPageChanged.
                        reduceState { copy(selectedImagePosition = mediaPosition) }
                    }
                    // Tracked positions are 1-based: index 0 of 4 is reported as 1 of 4.
                    tracker.trackEvent(
                        ImageGalleryEvent.SelectVisual(
                            mediaPosition + 1,
                            mediasViewState.size,
                            target.content,
                            if (target.isVideo) ImageGalleryEvent.VisualType.VIDEO else ImageGalleryEvent.VisualType.IMAGE,
                            ImageGalleryEvent.GalleryView.THUMBNAIL
                        )
                    )
                }

                is ImageGalleryView.ImageGalleryEvent.OnPageChanged -> {
                    // This is the size of the list the page listener captured at attach time.
                    val numberOfImages = intent.numberOfImages

                    // A missing previous position or image id skips tracking, but the selected
                    // position is still reduced below.
                    intent.previousPosition?.also { previousPosition ->
                        intent.imageId?.also {
                            // Only a real move is tracked: going from 2 to 3 reports NEXT with
                            // position 4; an equal position tracks nothing.
                            if (intent.position > previousPosition)
                                tracker.trackEvent(
                                    ImageGalleryEvent.ClickNextPrevious(
                                        intent.position + 1,
                                        numberOfImages,
                                        direction = ImageGalleryEvent.GalleryDirection.NEXT
                                    )
                                )

                            // Going from 3 back to 1 reports PREVIOUS with position 2.
                            if (intent.position < previousPosition)
                                tracker.trackEvent(
                                    ImageGalleryEvent.ClickNextPrevious(
                                        intent.position + 1,
                                        numberOfImages,
                                        direction = ImageGalleryEvent.GalleryDirection.PREVIOUS
                                    )
                                )
                        }
                    }
                    // Always stored, so the next page change compares against this page.
                    reduceState { copy(selectedImagePosition = intent.position) }
                }

                is ImageGalleryView.ImageGalleryEvent.FullScreenGalleryInvoked -> {
                    val mediasViewState: List<MediaViewState> = intent.mediasViewState
                    val mediaPosition: Int = intent.currentPosition

                    // This follows the same bounds rule as the thumbnail branch: a currentPosition
                    // outside the event's list throws here.
                    val target: MediaViewState = mediasViewState[mediaPosition]
                    // A video goes to its content link; an image opens the full-screen gallery at
                    // the tapped position.
                    when (target.isVideo) {
                        // Neither branch changes selectedImagePosition. A full-screen tap only
                        // tracks and navigates.
                        true -> {
                            // Videos are tracked with the IMAGE_GALLERY view, the same as images,
                            // and differ only in the visual type.
                            tracker.trackEvent(
                                ImageGalleryEvent.SelectVisual(
                                    mediaPosition + 1,
                                    mediasViewState.size,
                                    target.content,
                                    ImageGalleryEvent.VisualType.VIDEO,
                                    ImageGalleryEvent.GalleryView.IMAGE_GALLERY
                                )
                            )
                            // target.content serves both as the tracked content and as the link
                            // handed to navigation.
                            navigationEvents.accept(ImageGalleryIntent.VideoClicked(target.content))
                        }
                        else -> {
                            tracker.trackEvent(
                                ImageGalleryEvent.SelectVisual(
                                    mediaPosition + 1,
                                    mediasViewState.size,
                                    target.content,
                                    ImageGalleryEvent.VisualType.IMAGE,
                                    ImageGalleryEvent.GalleryView.IMAGE_GALLERY
                                )
                            )
                            // This builds the same block state as a gallery thumbnail click, so
                            // both paths open the full-screen gallery at the tapped position with
                            // the whole list.
                            navigationEvents.accept(
                                ImageGalleryIntent.ImageClicked(
                                    PribeRelBlockState(
                                        currentPosition = mediaPosition,
                                        productId = intent.productId,
                                        productName = intent.productName,
                                        medias = mediasViewState
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the intents subscribers of navigationEvents receive. A tap yields ImageClicked or
     * VideoClicked, and a gallery thumbnail yields only ImageClicked.
     */
    sealed class ImageGalleryIntent {
        /**
         * Carries the position, product and full media list, so the full-screen gallery can start
         * on the tapped item.
         */
        data class ImageClicked(val pribeRelScreenState: PribeRelBlockState) : ImageGalleryIntent()
        /**
         * Holds the tapped media's content value as the video link.
         */
        data class VideoClicked(val videoLink: String) : ImageGalleryIntent()
    }
}
