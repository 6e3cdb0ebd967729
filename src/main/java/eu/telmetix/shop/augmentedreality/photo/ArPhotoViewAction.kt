/*
 * User actions for ArPhotoViewModel.handleIntent; save and share carry a nullable analytics
 * context that is passed into their tracking events.
 */
package eu.telmetix.shop.augmentedreality.photo

import eu.telmetix.shop.analytics.client.event.firebase.AREvent

internal sealed class ArPhotoViewAction {
    object Close : ArPhotoViewAction()
    data class PhotoSaved(val analyticsContext: AREvent.Context?) : ArPhotoViewAction()
    data class PhotoShared(val analyticsContext: AREvent.Context?) : ArPhotoViewAction()
}
