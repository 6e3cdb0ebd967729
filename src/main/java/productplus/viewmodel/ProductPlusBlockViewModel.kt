/*
 * Routes promotion UI events to analytics calls, navigation side effects and immutable state
 * updates, depending on which promotion variant the current state holds. Each branch casts
 * state.value to the variant its event belongs to and does nothing if the cast fails, so events
 * arriving during LoadingState or for another variant are dropped. The TelnoRa email flow
 * validates the address, shows a loading button, submits it with the customer id, and stores a
 * seven-day expiry on success. It then applies the success or error update, each built from a
 * freshly read state snapshot.
 */
package productplus.viewmodel

import android.util.Patterns
import app.compose.screen.BaseBlockViewModel
import app.customer.session.GetCustomerId
import app.promotion.ui.EmailErrorType
import app.promotion.ui.PromotionBlockState
import app.promotion.ui.PromotionEffect
import app.promotion.ui.PromotionViewEvent
import button.colors.ControlState
import eu.telmetix.shop.common.Result
import kotlin.time.Duration.Companion.days
import productplus.analytics.ProductPlusAnalyticsTracker
import productplus.presentation.ModifiedMviStore
import productplus.storage.FreeEnergySubmissionStorage
import productplus.submitemail.SubmitUserEmailForTelnoRaUseCase
import productplus.submitemail.model.FreeEnergyEmailInput
import productplus.submitemail.model.FreeEnergyModels.EnergyType
import productplus.submitemail.model.SubmitUserEmailRequest
import ui.mvi.contract.UiAction

/**
 * ProductPlusBlockViewModel is a stateful block view model that holds the promotion block state
 * and handles the user interaction with it.
 *
 * @param productPlusAnalyticsTracker to track the promotion interactions.
 * @param telnoRaSubmissionStorage to store the free energy submission
 * @param submitUserEmailForTelnoRaUseCase to submit the user email for the free energy promotion
 * @param getCustomerId to read the id of the current customer
 */
class ProductPlusBlockViewModel(
    private val productPlusAnalyticsTracker: ProductPlusAnalyticsTracker,
    private val telnoRaSubmissionStorage: FreeEnergySubmissionStorage,
    private val submitUserEmailForTelnoRaUseCase: SubmitUserEmailForTelnoRaUseCase,
    private val getCustomerId: GetCustomerId,
) : BaseBlockViewModel(PromotionBlockState.LoadingState), ModifiedMviStore {

    /**
     * A lambda can supply instances; create takes no arguments, so the implementer must already
     * hold all four dependencies.
     */
    fun interface ProductPlusBlockViewModelFactory {
        fun create(): ProductPlusBlockViewModel
    }

    /**
     * Suspends because the email confirm branch waits for the submission use case before updating
     * state.
     */
    override suspend fun processIntent(intent: UiAction) {
        // Only PromotionViewEvent intents may be passed here; any other UiAction makes this cast
        // throw ClassCastException.
        when (intent as PromotionViewEvent) {
            is PromotionViewEvent.OnNortonUspClick -> (state.value as? PromotionBlockState.PromotionState.NortonState)?.let { normalState ->
                productPlusAnalyticsTracker.onAdded(
                    productId = normalState.productPlusUspBlockState.mainProductId,
                    energyType = EnergyType.NORTON,
                )
                // Analytics takes its id from the USP block, but navigation uses the state's own
                // mainProductId.
                sendSideEffect(PromotionEffect.NavigateToProductPlusDetails(productId = normalState.mainProductId))
            }

            is PromotionViewEvent.OnNespressoPromotionItemClick -> (state.value as? PromotionBlockState.PromotionState.NespressoState)?.let { normalState ->
                if (normalState.pricesInteractiveBlockState.checkboxViewState.checked) {
                    // An already checked box means this click is a removal, so it is tracked as
                    // removed.
                    productPlusAnalyticsTracker.onRemoved(
                        productId = normalState.promotionProductId,
                        energyType = EnergyType.NESPRESSO,
                    )
                    // The removal path updates state and does not navigate.
                    reduceState(NespressoStateUpdate(normalState = normalState))
                } else {
                    // The promotion product id is what gets tracked here, as on the
                    // removal path.
                    productPlusAnalyticsTracker.onAdded(
                        productId = normalState.promotionProductId,
                        energyType = EnergyType.NESPRESSO,
                    )
                    // Navigation uses mainProductId, while analytics above recorded the promotion
                    // product id.
                    sendSideEffect(PromotionEffect.NavigateToProductPlusDetails(productId = normalState.mainProductId))
                }
            }

            is PromotionViewEvent.OnFreeWithUspClick -> (state.value as? PromotionBlockState.PromotionState.FreeWithState)?.let { normalState ->
                productPlusAnalyticsTracker.onAdded(
                    productId = normalState.productPlusUspBlockState.mainProductId,
                    energyType = EnergyType.FREE_WITH,
                )
                // Unlike the other variants, this goes to plain product details and uses the
                // promotion product id, not the main one.
                sendSideEffect(PromotionEffect.NavigateToProductDetails(productId = normalState.promotionProductId))
            }

            is PromotionViewEvent.OnTelnoRaCheckBoxClick -> (state.value as? PromotionBlockState.PromotionState.TelnoRaState)?.let { normalState ->
                reduceState(ToggleOptInUpdate(state = normalState))
            }

            is PromotionViewEvent.OnEmailConfirmClick -> (state.value as? PromotionBlockState.PromotionState.TelnoRaState)?.let { normalState ->
                val userEmail =
                    normalState.telnoRaInteractiveBlockState.emailInputBlockState.customerEmailAddress
                // Blank is checked before the pattern, so "   " gives EMPTY_EMAIL rather than
                // INVALID_EMAIL.
                val errorType = when {
                    userEmail.isBlank() -> EmailErrorType.EMPTY_EMAIL
                    Patterns.EMAIL_ADDRESS.matcher(userEmail).matches() -> EmailErrorType.NONE
                    else -> EmailErrorType.INVALID_EMAIL
                }

                when (errorType) {
                    EmailErrorType.NONE -> handleOnEmailIsValid(
                        email = userEmail,
                        promotionType = normalState.promotionType,
                    )

                    // SUBMISSION_FAILED is listed only to make the when exhaustive; validation
                    // above never produces it.
                    EmailErrorType.EMPTY_EMAIL,
                    EmailErrorType.INVALID_EMAIL,
                    EmailErrorType.SUBMISSION_FAILED,
                    -> showError(errorType = errorType)
                }
            }

            is PromotionViewEvent.OnEmailValueChange -> (state.value as? PromotionBlockState.PromotionState.TelnoRaState)?.let { normalState ->
                reduceState(
                    EmailAddressUpdate(
                        state = normalState,
                        event = intent as PromotionViewEvent.OnEmailValueChange,
                    )
                )
            }
        }
    }

    /**
     * The loading update is applied before the suspending submit, so the button shows LOADING
     * while the request runs; every outcome below replaces it with ENABLED.
     */
    private suspend fun handleOnEmailIsValid(
        email: String, promotionType: PromotionBlockState.PromotionState.TelnoRaState.TelnoRaPromotionType,
    ) {
        (state.value as? PromotionBlockState.PromotionState.TelnoRaState)?.let { normalState ->
            reduceState(
                LoadingStateUpdate(state = normalState, loadingState = ControlState.LOADING)
            )
        }
        // Any result other than Success leaves customerId null, and the submission still goes
        // ahead without an id.
        val customerId = (getCustomerId() as? Result.Success)?.value
        // EnergyType.valueOf requires each TelnoRa promotion type name to match an EnergyType
        // constant exactly, or it throws IllegalArgumentException.
        val emailInput = FreeEnergyEmailInput(
            email = email,
            energyType = EnergyType.valueOf(promotionType.name),
            customerId = customerId,
        )
        when (val submission =
            submitUserEmailForTelnoRaUseCase(SubmitUserEmailRequest(emailInput))) {
            is Result.Success -> {
                // A Success carrying false is treated the same as a Failure. The state is read
                // again here rather than reusing the earlier snapshot, because it may have changed
                // while the call was suspended.
                if (submission.value) {
                    // The expiry is now plus 7 × 24 × 3600 × 1000 = 604,800,000 ms, stored under
                    // the promotion type name.
                    telnoRaSubmissionStorage.storeTelnoRaSubmissionTime(
                        expireTimeInMs = System.currentTimeMillis() + 7.days.inWholeMilliseconds,
                        promotionType.name,
                    )
                    (state.value as? PromotionBlockState.PromotionState.TelnoRaState)?.let { normalState ->
                        reduceState(MultiCaseFunction(state = normalState))
                    }
                } else {
                    // ErrorStateUpdate re-enables the confirm button, which ends the loading state
                    // set at the start.
                    showError(errorType = EmailErrorType.SUBMISSION_FAILED)
                }
            }

            is Result.Failure -> {
                // A transport or use-case failure shows the same error as a rejected submission.
                showError(errorType = EmailErrorType.SUBMISSION_FAILED)
            }
        }
    }

    /**
     * Does nothing unless the current state is a TelnoRaState.
     */
    private fun showError(errorType: EmailErrorType) {
        (state.value as? PromotionBlockState.PromotionState.TelnoRaState)?.let {
            reduceState(ErrorStateUpdate(it, errorType))
        }
    }
}
