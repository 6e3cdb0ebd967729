/*
 * Turns photo-screen actions into either a close effect or analytics events. The image URL and
 * share link arrive through the assisted Factory at creation and only seed the initial state; the
 * tracker comes from the injection graph. Each action is handled in its own coroutine in
 * viewModelScope. Nothing shown here changes the state after construction.
 */
package eu.telmetix.shop.augmentedreality.photo

import app.analytics6.Tracker
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.analytics.client.event.firebase.ARSavePhotoEvent
import eu.telmetix.shop.analytics.client.event.firebase.ARSharePhotoEvent
import app.analytics.events.AugmentedRealityEvent
import kotlinx.coroutines.launch
import app.common2.BaseViewModel

internal class ArPhotoViewModel @AssistedInject constructor(
    private val analyticsTracker: Tracker,
    @Assisted imageUrl: String,
    @Assisted shareLink: String,
) : BaseViewModel<ArPhotoViewState, PhotoEffect>(
    ArPhotoViewState(
        ArPhotoViewComponent.ViewState(imageUrl, shareLink)
    )
) {

    /**
     * Close only forwards PhotoEffect.Close. Save and share each send two tracking events in a
     * fixed order: the event that carries the context goes first, then the generic picture event.
     */
    fun handleIntent(intent: ArPhotoViewAction) {
        // Handling is launched on viewModelScope, so any work still pending is cancelled once the
        // view model is cleared.
        viewModelScope.launch {
            when (intent) {
                ArPhotoViewAction.Close -> {
                    sendEvent(PhotoEffect.Close)
                }
                is ArPhotoViewAction.PhotoSaved -> {
                    analyticsTracker.trackEvent(
                        ARSavePhotoEvent(
                            intent.analyticsContext,
                        )
                    )
                    // The generic event records only whether the picture was saved or shared. It
                    // does not carry the analytics context.
                    analyticsTracker.trackEvent(
                        AugmentedRealityEvent.TakeSaveSharePicture(
                            AugmentedRealityEvent.PictureContent.SAVE_PICTURE
                        )
                    )
                }
                is ArPhotoViewAction.PhotoShared -> {
                    analyticsTracker.trackEvent(
                        ARSharePhotoEvent(
                            intent.analyticsContext,
                        )
                    )
                    analyticsTracker.trackEvent(
                        AugmentedRealityEvent.TakeSaveSharePicture(
                            AugmentedRealityEvent.PictureContent.SHARE_PICTURE
                        )
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The assisted values are supplied here at runtime. The tracker is injected, so callers
         * pass only the image URL and share link.
         */
        fun create(imageUrl: String, shareLink: String): ArPhotoViewModel
    }
}
