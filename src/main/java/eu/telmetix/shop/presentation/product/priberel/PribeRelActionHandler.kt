/*
 * Drives the full-screen gallery state and its analytics. Constructing it logs ShowContent once,
 * and each resume logs a FullGalleryScreen for the initial product id. processIntent logs next or
 * previous when the page changes and then reduces to the new position. It logs SelectVisual on a
 * thumbnail click before reducing, and it turns close and video clicks into one-time NavigateBack
 * and ShowVideo effects.
 */
package eu.telmetix.shop.presentation.product.priberel

import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.analytics.events.ImageGalleryEvent2 as ImageGalleryEvent
import app.priberel.SelectMediaState
import app.priberel.SelectMediaStateCopy
import mvi.UiAction
import mvi.UiEffect
import app.screen.FullGalleryScreen

class PribeRelActionHandler @AssistedInject constructor(
    @Assisted private val initialState: PribeRelBlockState,
    private val dispatcher: Tracker,
) : BaseViewModel<PribeRelBlockState, UiAction, UiEffect>(initialState) {

    init {
        dispatcher.trackEvent(ImageGalleryEvent.ShowContent)
    }

    override suspend fun onResume() {
        dispatcher.trackScreen(FullGalleryScreen(itemId = initialState.productId))
    }

    override suspend fun processIntent(action: UiAction) {
        // The cast throws ClassCastException if any other UiAction type is dispatched here.
        action as PribeRelAction
        when (action) {
            is PribeRelAction.OnImagePageChanged -> {
                // compared against the current state, which still holds the position shown before this change
                val currentPosition = state.value.currentPosition
                val productId = state.value.productId
                // Indexing medias throws if the reported position is outside the list.
                val itemName = state.value.medias[action.position].imageViewState::class.java
                val galleryItems = state.value.medias.size

                when  {
                    // If currentPosition is 2, a change to 3 logs NEXT with position 4 out of
                    // galleryItems, and a change to 1 logs PREVIOUS with position 2. An equal
                    // position logs nothing but is still reduced below.
                    action.position > currentPosition ->
                         dispatcher.trackEvent(
                             ImageGalleryEvent.ClickNextPrevious(action.position + 1, galleryItems, direction = ImageGalleryEvent.Direction.NEXT))
                    action.position < currentPosition -> dispatcher.trackEvent(
                        ImageGalleryEvent.ClickNextPrevious(action.position + 1, galleryItems, direction = ImageGalleryEvent.Direction.PREVIOUS))
                }
                reduceState(SelectMediaStateCopy(action.position))
            }

            is PribeRelAction.OnThumbnailClicked -> {
                // The logged position is 1-based. The total comes from initialState.medias, not
                // the current state.
                dispatcher.trackEvent(
                    ImageGalleryEvent.SelectVisual(
                        action.position + 1,
                        initialState.medias.size,
                        action.thumbnailId,
                        if (action.isVideo) {
                            ImageGalleryEvent.VisualType.VIDEO
                        } else {
                            ImageGalleryEvent.VisualType.IMAGE
                        }
                    ))
                reduceState(SelectMediaState(action.position))
            }

            is PribeRelAction.CloseIconClicked -> {
                dispatcher.trackEvent(ImageGalleryEvent.Close)
                sendSideEffect(PribeRelEffect.NavigateBack)
            }

            is PribeRelAction.OnVideoClicked -> {
                sendSideEffect(PribeRelEffect.ShowVideo(action.videoId))
            }
        }
        return
    }

    @AssistedFactory
    interface Factory {
        fun create(state: PribeRelBlockState): PribeRelActionHandler
    }
}
