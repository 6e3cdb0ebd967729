/*
 * Drives a details modal that starts as Loading and, on creation, fetches product details through
 * the use case and maps them into a Loaded state. Consent events then work only on that Loaded
 * state. A checkbox click toggles consent and its warning. An add-offer click either emits a
 * promotion side effect when consent is given or forces the warning on. Null or failed fetches are
 * only logged, so the screen stays in Loading.
 */
package app.state2

import app.checkbox.CheckboxViewState
import app.compose.screen.BaseViewModel
import app.productdetails.ConsentEvent
import app.productdetails.ProductPlusModalBlockState
import app.productdetails.ProductPlusModalState
import app.productdetails.PromotionEvent
import productplus2.ProductPlusDetails
import app.productplus.analytics.ProductPlusDetailsAnalyticsTracker
import app.productplus.mapper.ProductPlusDetailsDomainToPresentationMapper
import app.productplus.usecase.GetProductPlusDetailsUseCase
import logging.Logger

class ProductPlusDetailsViewModel(
    private val productId: String?,
    private val productPlusDetailsAnalyticsTracker: ProductPlusDetailsAnalyticsTracker,
    private val getProductPlusDetailsUseCase: GetProductPlusDetailsUseCase,
    private val productPlusDetailsDomainToPresentationMapper: ProductPlusDetailsDomainToPresentationMapper,
    private val logger: Logger
) : BaseViewModel<ProductPlusModalState, ConsentEvent, PromotionEvent>(
    initialState = ProductPlusModalState.Loading
) {

    /**
     * Starts the single details fetch; nothing else moves the state out of Loading.
     */
    override suspend fun onCreate() {
        getProductPlusDetails()
    }

    override suspend fun processIntent(intent: ConsentEvent) {
        when (intent) {
            is ConsentEvent.OnConsentCheckBoxClick -> {
                // Clicks that arrive before details have loaded are ignored.
                val state = viewState.value as? ProductPlusModalState.Loaded ?: return
                // If the block is not a Consent block, the reducer returns the current state
                // unchanged.
                reduceState {
                    (state.productPlusModalBlockState as? ProductPlusModalBlockState.Consent)?.let { consent ->
                        val consentDetails = consent.consentDetails

                        val checkBoxState = consentDetails.checkboxViewState
                        val wasChecked = checkBoxState.checked

                        // A warning survives only when unchecking; checking always clears it. For
                        // example, unchecked with a warning becomes checked without one.
                        val showWarningMessage = wasChecked && consentDetails.showWarningMessage

                        consent.withConsentDetails(
                            consentDetails.copy(
                                checkboxViewState = CheckboxViewState(
                                    !wasChecked,
                                    checkBoxState.enabled
                                ),
                                showWarningMessage = showWarningMessage
                            )
                        ).also {
                            // Analytics fire only on the transition to checked and receive the
                            // state from before the click.
                            if (!wasChecked) {
                                productPlusDetailsAnalyticsTracker.trackConsentCheckBoxChecked(details = state)
                            }
                        }.let { state.withConsent(it) }
                    } ?: state
                }
            }

            is ConsentEvent.OnAddOfferButtonClick -> {
                val state = viewState.value as? ProductPlusModalState.Loaded ?: return
                // Expects a Consent block here, because the hard cast throws ClassCastException
                // for any other block.
                if ((state.productPlusModalBlockState as ProductPlusModalBlockState.Consent).consentDetails.checkboxViewState.checked) {
                    productPlusDetailsAnalyticsTracker.trackAddOfferButtonClick(state)
                    // When consent is given, the state is left as it is, and the host hears about
                    // it only through this side effect.
                    sendSideEffect(PromotionEvent.UpdateProductDetailsPromotionItemCheckBox)
                } else {
                    // Without consent, only the warning flag is set, and the checkbox stays
                    // unchecked.
                    reduceState {
                        state.withConsent(
                            consent = (state.productPlusModalBlockState as ProductPlusModalBlockState.Consent).copy(
                                consentDetails = (state.productPlusModalBlockState as ProductPlusModalBlockState.Consent).consentDetails.copy(
                                    showWarningMessage = true
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Swaps in the consent block for the two listed Loaded variants; any other Loaded variant is
     * returned as is, so the update is dropped.
     */
    private fun ProductPlusModalState.Loaded.withConsent(
        consent: ProductPlusModalBlockState.Consent
    ): ProductPlusModalState.Loaded {
        return when (this) {
            is ProductPlusModalState.Loaded.FreeWashing -> copy(
                productPlusModalBlockState = consent
            )

            is ProductPlusModalState.Loaded.Nespresso -> copy(
                productPlusModalBlockState = consent
            )

            else -> this
        }
    }

    /**
     * Both a null success and a failure only log, with no error state emitted.
     */
    private suspend fun getProductPlusDetails() {
        getProductPlusDetailsUseCase(productId = productId)
            .onSuccess { productPlusDetails ->
                if (productPlusDetails != null) {
                    updateViewStateOnSuccess(productPlusDetails)
                } else {
                    logger.logWarning("Product Plus details for product ID $productId are null.")
                }
            }
            .onFailure { errorList ->
                logger.logExceptions("Error fetching Product Plus details for product ID $productId", errorList)
            }
    }

    /**
     * Replaces the whole view state with the mapper's output.
     */
    private fun updateViewStateOnSuccess(productPlusDetails: ProductPlusDetails) = reduceState {
        productPlusDetailsDomainToPresentationMapper.map(productPlusDetails)
    }
}
