/*
 * Runs a checkout screen by turning view actions into either state reductions, done through mapper
 * objects, or navigation side effects. The state starts as loading, with a cross-icon toolbar that
 * uses the caller's background color. On start, the authorization header picks the first mapper,
 * and a ChangeHandler is subscribed to the event bus. After a Refresh, the shared
 * ratingPromptState, a feature flag and OrderValidation decide which rating prompt follows. The
 * rating actions write that shared status, which the next Refresh reads.
 */
package app.presentation.mapping

import androidx.lifecycle.viewModelScope
import app.analytics6.Tracker
import app.auth.AuthorizationHeaderProvider
import app.common2.ObservableFlag
import app.compose.screen.BaseViewModel
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.checkout.CheckoutLoadingState
import eu.telmetix.shop.presentation.checkout.RatingPromptState
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mappers.ShowProductEvaluationMapper
import option.None
import option.Some
import ordering.OrderAction
import ordervalidation.OrderValidation
import reducers.CameraDestroyedMapper
import reducers.HeaderEvalutaionMapper

/**
 * productId and backgroundColor come from Factory.create, and the other arguments are injected.
 * The initial isLoading = true is the flag that onStart checks.
 */
class CheckoutViewModel @AssistedInject constructor(
    @Assisted
    productId: String?,
    @Assisted("s3")
    backgroundColor: Int?,
    productIdValidator: CheckoutArgs,
    val tracker: Tracker,
    val repository: AuthorizationHeaderProvider,
    val eventBus: ObservableFlag,
    val ratingPromptState: RatingPromptState,
    private val featureToggles: FeatureFlagProvider,
) : BaseViewModel<ArPhotoViewAction, ArPhotoNavigationCommand>(
    CheckoutState(
        isLoading = true,
        productId = productId,
        productIndex = null,
        status = CheckoutLoadingState.Status.Loading,
        toolbarState = ToolbarMolecule.Content(
            leftButtonIcon = R.drawable.ic_navigation_cross,
            leftButtonTag = 60,
            backgroundColor = backgroundColor,
            titleContent = null,
            rightButtonContent = null,
        ),
        authToken = null,
        isInternalRatingFeedback = false,
        internalRatingFeedbackSubmitted = false,
    ),
) {

    /**
     * Holds the event bus subscription, so that onStart and onCleared can end it.
     */
    private val disposables = CompositeDisposable()

    @AssistedFactory
    interface Factory {
        fun create(productId: String?, @Assisted("s3") backgroundColor: Int?): CheckoutViewModel
    }

    override fun onCleared() {
        // dispose, unlike clear, also disposes anything added later, so no subscription outlives
        // the view model.
        disposables.dispose()
    }

    override suspend fun onStart() {
        // The header is resolved only while the state reports loading. None and Some lead to
        // different mappers, and only Some passes the header value on.
        if (state.value.isLoading) {
            when (val authToken = repository.getAuthorizationHeader()) {
                is None -> reduceState(UserNotLoggedInEvalutionMapper)

                is Some -> reduceState(
                    HeaderEvalutaionMapper(
                        authToken = authToken.value,
                    ),
                )
            }
        }

        // Each call replaces the earlier subscriber, and the current one is disposed in onCleared.
        disposables.clear()
        eventBus.publisher.subscribe(ChangeHandler(this)).addTo(disposables)
    }

    override suspend fun processIntent(viewAction: ArPhotoViewAction) {
        when (viewAction) {
            is ArPhotoViewAction.Refresh -> viewModelScope.launch {
                reduceState(StatusValidator)
                sendSideEffect(ArPhotoNavigationCommand.PaymentFinished)

                // Waits 3 seconds after PaymentFinished before choosing a rating prompt.
                delay(3_000)

                // These two statuses mean the user has not settled the prompt, so Later is sent.
                // For example, FIRST_TIME_ASKING leads to Later 3 seconds after the refresh.
                val notAskedStates = setOf(RatingPromptState.Status.ASK_LATER, RatingPromptState.Status.FIRST_TIME_ASKING)

                // For any other status, such as DONE, the internal feedback request happens only
                // if CUSTOMER_FEEDBACK_RATING is on and PLACE_ORDER is not handled. For example,
                // DONE with the flag on sends RatingFeedback after 3 s plus 0.9 s.
                if (ratingPromptState.status in notAskedStates) {
                    sendSideEffect(ArPhotoNavigationCommand.Later)
                } else if (featureToggles.isEnabled(FeatureFlag.CUSTOMER_FEEDBACK_RATING) &&
                    !OrderValidation.isHandled(OrderAction.PLACE_ORDER)
                ) {
                    requestInternalRatingFeedback()
                }
            }

            is ArPhotoViewAction.AcceptRating -> {
                // Storing DONE keeps later Refresh calls from sending Later.
                ratingPromptState.status = RatingPromptState.Status.DONE
                sendSideEffect(ArPhotoNavigationCommand.Done)
            }

            is ArPhotoViewAction.Back -> sendSideEffect(ArPhotoNavigationCommand.Dismiss)
            is ArPhotoViewAction.NeverAskAgain -> {
                // This only records the choice and sends no navigation, so the next Refresh skips
                // the Later prompt.
                ratingPromptState.status = RatingPromptState.Status.NEVER_ASK_AGAIN
            }

            is ArPhotoViewAction.AskLater -> {
                // ASK_LATER stays in the not-asked set, so the next Refresh sends Later again.
                ratingPromptState.status = RatingPromptState.Status.ASK_LATER
            }

            is ArPhotoViewAction.Dismiss -> sendSideEffect(ArPhotoNavigationCommand.Cancel)

            is ArPhotoViewAction.ProductSelected -> when (val authToken = repository.getAuthorizationHeader()) {
                is None -> reduceState(CheckoutLoadingMapper(action = viewAction))

                is Some -> reduceState(
                    CheckoutLoadingWithServiceMapper(action = viewAction, authToken = authToken.value),
                )
            }

            is ArPhotoViewAction.ArPhotoSaveClicked -> reduceState(SearchQueryMapper())
            is ArPhotoViewAction.ArPhotoShareClicked -> sendSideEffect(ArPhotoNavigationCommand.Back)
            is ArPhotoViewAction.OpenUrl -> sendSideEffect(ArPhotoNavigationCommand.Open(url = viewAction.url))
            is ArPhotoViewAction.Retry -> reduceState(ShowProductEvaluationMapper())
            is ArPhotoViewAction.Close -> reduceState(CameraDestroyedMapper(this))
        }
    }

    /**
     * Sends the same Back command as the share action.
     */
    private suspend fun navigateBack() = sendSideEffect(ArPhotoNavigationCommand.Back)

    private suspend fun requestInternalRatingFeedback() {
        // Adds 900 ms on top of the 3-second wait in Refresh.
        delay(900)
        sendSideEffect(ArPhotoNavigationCommand.RatingFeedback)
    }
}
