/*
 * Lists, as one closed set, every event the AR session can be handed: lifecycle steps, surface
 * scanning, TV placement, moving and rotating, size and button choices, and navigation. Actions
 * without data are singleton objects, and the rest are data classes, so two actions with equal
 * fields are equal. Many carry an AREvent.Context for analytics, which is nullable on some actions
 * and required on others.
 */
package eu.telmetix.shop.augmentedreality.session

import eu.telmetix.shop.analytics.client.event.firebase.ARRotateTVEvent
import eu.telmetix.shop.analytics.client.event.firebase.AREvent
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.TelevisionAlternative
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface

/**
 * Being sealed, all subtypes are declared here, so a when over an action that has no else branch
 * must name each one.
 */
sealed class ARSessionAction {
    object Initialize : ARSessionAction()
    object BackToStart : ARSessionAction()

    data class UserScanningForASurface(val analyticsContext: AREvent.Context?, val shouldDoAnalyticsTracking: Boolean) : ARSessionAction()
    data class SurfaceHasBeenDetected(val analyticsContext: AREvent.Context?, val shouldDoAnalyticsTracking: Boolean) : ARSessionAction()
    data class TvTypeClicked(val alternative: TelevisionAlternative, val arInput: ARInput) : ARSessionAction()
    data class CloseAR(val analyticsContext: AREvent.Context) : ARSessionAction()
    data class NavigateBack(val isTVPlaced: Boolean, val analyticsContext: AREvent.Context?) : ARSessionAction()
    data class WatchInstructionVideo(val arSurface: ARSurface, val arInput: ARInput) : ARSessionAction()
    data class TVHasBeenPlaced(val alternative: TelevisionAlternative) : ARSessionAction()
    data class TVHasBeenMoved(val analyticsContext: AREvent.Context) : ARSessionAction()
    /**
     * The index and the count travel together, and nothing here checks that the index lies in 0
     * until alternativesSize.
     */
    data class ScreenSizeClicked(val alternative: TelevisionAlternative, val indexWithinAlternatives: Int, val alternativesSize: Int) : ARSessionAction()
    data class ButtonClicked(val buttonType: ActionIcon, val alternative: TelevisionAlternative) : ARSessionAction()
    data class CameraClicked(val analyticsContext: AREvent.Context) : ARSessionAction()
    data class OpenSizeSheet(val isTvPlaced: Boolean, val selectedAlternative: TelevisionAlternative, val arInput: ARInput) : ARSessionAction()
    data class TVHasBeenRotated(val analyticsContext: AREvent.Context, val gesture: ARRotateTVEvent.ARRotateGesture) : ARSessionAction()
    data class ShowMoreInformation(val selectedAlternative: TelevisionAlternative, val arInput: ARInput) : ARSessionAction()

    /** The device can't run the session (ARCore doesn't answer supported). */
    data class ArCoreNotAvailable(val analyticsContext: AREvent.Context?) : ARSessionAction()
}
