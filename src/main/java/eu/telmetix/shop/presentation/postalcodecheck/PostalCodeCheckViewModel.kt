/*
 * Turns postal code check screen actions into state updates, analytics and navigation effects.
 * onAction is the single entry point. A check request first sets the content to IdleState, then
 * launches a coroutine in viewModelScope that asks GetPostalCodeDeliveryStatusUseCase and reduces
 * the result into new content or an Error. Back and notice link taps emit one-off Navigation
 * effects through sendEvent, and the two tracking actions only report analytics. Every analytics
 * event except the screen view is gated on source, so source must be set before actions arrive for
 * those events to be sent.
 */
package eu.telmetix.shop.presentation.postalcodecheck

import androidx.lifecycle.viewModelScope
import app.analytics.events.PostalCodeCheckerEvent
import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.common2.StringResolver
import app.screen.ScreenObjects
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.postalcode.GetPostalCodeDeliveryStatusUseCase
import kotlinx.coroutines.launch
import postalcode.PostalCodeStore

class PostalCodeCheckViewModel(
    private val tracker: Tracker,
    private val resourceProvider: StringResolver,
    private val getDeliveryStatusUseCase: GetPostalCodeDeliveryStatusUseCase,
    private val dependencies: PostalCodeCheckDependencies,
    private val postalCodeStore: PostalCodeStore
) : BaseViewModel<PostalCodeCheckViewState, PostalCodeCheckEffect>(
    PostalCodeCheckViewState()
) {
    // Where the check was opened from; tracking events are only sent for "HOME"
    var source: String? = null

    fun onAction(action: PostalCodeCheckAction) {
        when (action) {
            is PostalCodeCheckAction.CheckPostalCodeClicked -> {
                val postalCode = action.postalCode
                // State changes synchronously, before the launch, so any earlier content or error
                // disappears at once while the request runs.
                reduceState { copy(content = PostalCodeCheckViewState.ContentType.IdleState) }
                viewModelScope.launch {

                    // The suspend call's result picks the branch: Success reports
                    // HAS_NO_RESTRICTIONS and Error reports INVALID, both tagged with the overlay
                    // sub-feature.
                    when (val resource = getDeliveryStatusUseCase.checkDeliveryStatus(postalCode)) {

                        is Resource.Success -> {
                            if (source == "HOME") {
                                tracker.trackEvent(
                                    PostalCodeCheckerEvent.Confirm(
                                        PostalCodeCheckerEvent.PostalCodeStatus.HAS_NO_RESTRICTIONS,
                                        PostalCodeCheckerEvent.ConfirmSubFeature.POSTAL_CODE_CHECKER_OVERLAY
                                    )
                                )
                            }
                            // The new state is whatever mapToContent on dependencies builds from
                            // the successful resource.
                            reduceState { dependencies.mapToContent(resource) }
                        }
                        is Resource.Error -> {
                            // Only an error equal to DataFormatError gets the data format message.
                            // Any other error, whatever its kind, shows the generic unknown-error
                            // description instead.
                            val errorMessage = if (resource.error ==
                                GetPostalCodeDeliveryStatusUseCase.DataFormatError
                            ) {
                                resourceProvider.getResourceString(R.string.postal_code_data_format_error)
                            } else {
                                resourceProvider.getResourceString(R.string.user_notification_dialog_unknown_error_description)
                            }
                            if (source == "HOME") {
                                tracker.trackEvent(
                                    PostalCodeCheckerEvent.Confirm(
                                        PostalCodeCheckerEvent.PostalCodeStatus.INVALID,
                                        PostalCodeCheckerEvent.ConfirmSubFeature.POSTAL_CODE_CHECKER_OVERLAY
                                    )
                                )
                            }
                            reduceState { copy(content = PostalCodeCheckViewState.ContentType.Error(errorMessage)) }
                        }
                    }
                }
            }
            is PostalCodeCheckAction.Tracking.Viewed -> {
                // The screen view is tracked for every source, unlike all the other events in this
                // method.
                tracker.trackScreen(ScreenObjects.PostalCodeCheck)
                if (source == "HOME") {
                    tracker.trackEvent(
                        PostalCodeCheckerEvent.OpenPostalCodeChecker(PostalCodeCheckerEvent.OpenSubFeature.SUB_HEADER)
                    )
                }
            }
            is PostalCodeCheckAction.BackClicked -> {
                if (source == "HOME") {
                    tracker.trackEvent(
                        PostalCodeCheckerEvent.SelectContent
                    )
                }
                // The back effect carries whatever postal code the store holds at this moment,
                // which may be null, so the previous screen receives the latest saved value.
                sendEvent(
                    PostalCodeCheckEffect.Navigation.Back(
                        postalCodeStore.readPostalCode()
                    )
                )
            }
            is PostalCodeCheckAction.NoticeLinkClicked -> {
                if (source == "HOME") {
                    tracker.trackEvent(
                        PostalCodeCheckerEvent.ReadMore(PostalCodeCheckerEvent.ReadMoreSubFeature.POSTAL_CODE_CHECKER_OVERLAY)
                    )
                }
                // The URL from the clicked notice link is passed through unchanged.
                sendEvent(
                    PostalCodeCheckEffect.Navigation.ToInternalBrowser(action.url)
                )
            }

            // Shown sends the Close event, and sends nothing at all when source is not HOME.
            PostalCodeCheckAction.Tracking.Shown -> {
                if (source == "HOME") {
                    tracker.trackEvent(
                        PostalCodeCheckerEvent.Close
                    )
                }
            }
        }
    }
}
