/*
 * Turns camera-permission intents into user-property updates, analytics calls and navigation
 * commands. Fragment callbacks call onIntent, and navigation goes out through sendEvent from
 * BaseViewModel to the fragment observing events. The permission manager is public because the
 * fragment also checks it directly when its view is created. Allowed and Close lead to navigation,
 * while Denied and Resume only record data.
 */
package eu.telmetix.shop.augmentedreality.camerapermission

import app.common2.BaseViewModel
import eu.telmetix.shop.analytics.client.event.firebase.ARCloseScreenEvent
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Allowed
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Close
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Denied
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionIntent.Resume
import app.analytics.events.AugmentedRealityEvent.AnswerType
import app.analytics.events.AugmentedRealityEvent.ClickOnCameraAccessButton
import app.analytics.events.AugmentedRealityEvent.CloseAugmentedRealityFeature
import app.analytics.events.AugmentedRealityEvent.ConfirmStatus
import app.analytics.events.AugmentedRealityEvent.QuestionType
import app.analytics.events.AugmentedRealityEvent.SelectAnswerForStartQuestions
import app.analytics.events.AugmentedRealityEvent.ShowAugmentedRealityPage
import app.analytics.events.AugmentedRealityEvent.StartSubFeature
import app.analytics.events.AugmentedRealityEvent.SubFeatureToClose
import app.analytics.events.AugmentedRealityEvent.SubFeatureToShow
import permissions.SystemPermissionsManager
import screens.CameraPermissionScreen
import app.analytics6.Tracker
import userproperties.domain.SetUserPropertiesUseCase
import userproperties.CameraPermissionProperty

class CameraPermissionViewModel(
    private val analyticsTracker: Tracker,
    private val setUserPropertiesUseCase: SetUserPropertiesUseCase,
    val systemPermissionsManager: SystemPermissionsManager
) : BaseViewModel<Any, CameraPermissionNavigationCommand>(null) {
    /**
     * Allowed and Denied each record the answer as a user property and log the same two events
     * with ALLOWED or DENIED and SUCCESS or FAILURE; only Allowed navigates, so after a denial the
     * screen stays shown.
     */
    fun onIntent(intent: CameraPermissionIntent) {
        when (intent) {
            is Allowed -> {
                setUserPropertiesUseCase(CameraPermissionProperty(true))
                analyticsTracker.trackEvent(
                    SelectAnswerForStartQuestions(
                        QuestionType.ALLOW_CAMERA_ACCESS,
                        AnswerType.ALLOWED,
                        StartSubFeature.CAMERA_ACCESS,
                    )
                )
                analyticsTracker.trackEvent(ClickOnCameraAccessButton(ConfirmStatus.SUCCESS))
                // true keeps the default transition in the fragment, unlike the slide used when
                // the permission was already held at view creation.
                sendEvent(CameraPermissionNavigationCommand.ToSurfaceFragment(fromCameraPermission = true))
            }
            is Denied -> {
                setUserPropertiesUseCase(CameraPermissionProperty(false))
                analyticsTracker.trackEvent(
                    SelectAnswerForStartQuestions(
                        QuestionType.ALLOW_CAMERA_ACCESS,
                        AnswerType.DENIED,
                        StartSubFeature.CAMERA_ACCESS,
                    )
                )
                analyticsTracker.trackEvent(ClickOnCameraAccessButton(ConfirmStatus.FAILURE))
            }
            is Close -> {
                analyticsTracker.trackEvent(ARCloseScreenEvent(intent.analyticsContext))
                analyticsTracker.trackEvent(CloseAugmentedRealityFeature(SubFeatureToClose.CAMERA_ACCESS))
                // Makes the fragment pop back to and including arLoadingFragment.
                sendEvent(CameraPermissionNavigationCommand.ToArLoading)
            }
            Resume.ResumeIntent -> {
                // The screen view and page event are tracked only while the permission is missing,
                // so resumes with the permission already held are not counted.
                if (!systemPermissionsManager.hasPermission()) {
                    analyticsTracker.trackScreen(CameraPermissionScreen)
                    analyticsTracker.trackEvent(ShowAugmentedRealityPage(SubFeatureToShow.CAMERA_ACCESS))
                }
            }
        }
    }
}
