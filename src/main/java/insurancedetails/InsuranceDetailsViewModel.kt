/*
 * Loads one insurance quote's details when the screen is created, maps them into a content state,
 * and turns link clicks into navigation side effects. State starts as Loading, and onCreate runs
 * the use case with the product name and quote id. A non-null result is mapped (USPs, payment
 * interval, formatted prices, inclusions, exclusions) into InsuranceContentState.Content and
 * becomes the new state. A null result or a failure is logged and sends OpenTermsAndConditions
 * instead, so state stays Loading. processIntent calls one tracker method before each navigation
 * side effect.
 */
package insurancedetails

import app.compose.screen.BaseViewModel
import app.insurance2.InsuranceDetailsParams
import app.insurance2.InsuranceDetailsUseCase
import app.insurance4.InsuranceContentState
import app.insurance4.InsuranceInclusionViewState
import app.insurance4.InsuranceLinkEvent
import app.insurance4.InsuranceNavigation
import app.insurance4.PriceExplanationViewState
import app.insurance4.UspItemState
import app.lifecycle2.LifecycleListener
import app.ui.pricing.PriceDisplay
import insurance.Inclusion.InclusionIconType
import insurance.PaymentType
import insurance.Usp.UspIconType
import kotlinx.collections.immutable.toImmutableList
import locale.Country
import logging.Logger
import priceformatting.PriceType

/**
 * When insuranceQuoteId is null, nothing is ever loaded. productName and the id are also used in
 * the log messages.
 */
internal class InsuranceDetailsViewModel(
    private val productName: String,
    private val insuranceQuoteId: String?,
    private val productType: String,
    private val getInsuranceDetailsUseCase: InsuranceDetailsUseCase,
    private val insuranceDetailsDomainToPresentationMapper: PriceDisplay,
    private val logger: Logger,
    private val insuranceDetailsAnalyticsTracker: LifecycleListener
) :
    BaseViewModel<InsuranceContentState, InsuranceLinkEvent, InsuranceNavigation>(
        InsuranceContentState.Loading
    ) {

    /**
     * This is the only call site of the loader, so details are fetched once per creation. Until it
     * succeeds, the state remains Loading.
     */
    override suspend fun onCreate() {
        getInsuranceQuoteDetails()
    }

    /**
     * Each branch notifies the tracker first and then emits navigation. The three branches call
     * different tracker methods: onStop, onDispose and onStart.
     */
    override suspend fun processIntent(intent: InsuranceLinkEvent) {
        when (intent) {
            is InsuranceLinkEvent.OnIpidLinkClicked -> {
                insuranceDetailsAnalyticsTracker.onStop()
                sendSideEffect(InsuranceNavigation.NavigateToIpidLink(intent.ipidUrl))
            }
            is InsuranceLinkEvent.OnTermsAndConditionsLinkClicked -> {
                insuranceDetailsAnalyticsTracker.onDispose()
                sendSideEffect(InsuranceNavigation.NavigateToIpidLink(intent.termsAndConditionsUrl))
            }
            is InsuranceLinkEvent.OnReadMoreLinkClicked -> {
                insuranceDetailsAnalyticsTracker.onStart()
                sendSideEffect(InsuranceNavigation.NavigateToReadMoreLink(intent.readMoreUrl))
            }
        }
    }

    private suspend fun getInsuranceQuoteDetails() {
        // Returning here skips the use case entirely, so no state change, side effect or log
        // happens. The screen keeps the Loading state.
        insuranceQuoteId ?: return

        // A successful call can still carry null details. That case ends in the same navigation as
        // a failure but is logged as a warning rather than an exception.
        getInsuranceDetailsUseCase.execute(
            InsuranceDetailsParams(
                productName, insuranceQuoteId
            )
        ).onSuccess { insuranceQuoteDetails ->
            if (insuranceQuoteDetails != null) {
                // The formatter is fetched once and reused for both the price and the optional
                // yearly price.
                val currencyFormatter = insuranceDetailsDomainToPresentationMapper.currencyFormatter
                val contentState = InsuranceContentState.Content(
                    insuranceQuoteDetails.title,
                    insuranceQuoteDetails.usps.map { usp ->
                        // In Belgium USPs are shown as plain items without an icon
                        if (insuranceDetailsDomainToPresentationMapper.localeProvider.getCountry() == Country.BE) UspItemState.UnorderedUspItem(
                            usp.title
                        ) else {
                            // Each when that maps enum icons has no else branch. A new icon type
                            // must be added to the mapping before the expression compiles.
                            UspItemState.DefaultUspItem(
                                usp.title, when (usp.iconType) {
                                    UspIconType.CHECK -> UspItemState.DefaultUspItem.UspIcon.CHECK
                                    UspIconType.DASH -> UspItemState.DefaultUspItem.UspIcon.DASH
                                }
                            )
                        }
                    }.toImmutableList(),
                    PriceExplanationViewState(
                        paymentType = when (insuranceQuoteDetails.paymentType) {
                            // The domain payment type maps one-to-one onto the view's payment
                            // interval.
                            PaymentType.ONE_TIME -> PriceExplanationViewState.PaymentInterval.ONE_TIME
                            PaymentType.MONTHLY -> PriceExplanationViewState.PaymentInterval.MONTHLY
                        },
                        price = currencyFormatter.formatWhole(insuranceQuoteDetails.price, PriceType.COMMERCIAL),
                        yearlyPrice = insuranceQuoteDetails.yearlyPrice?.let {
                            // A null yearlyPrice stays null, so the view state carries no yearly
                            // figure. Both prices use formatWhole with PriceType.COMMERCIAL.
                            currencyFormatter.formatWhole(it, PriceType.COMMERCIAL)
                        }
                    ),
                    insuranceQuoteDetails.ipidUrl,
                    insuranceQuoteDetails.termsAndConditionsUrl,
                    insuranceQuoteDetails.inclusions.map { inclusion ->
                        InsuranceInclusionViewState(
                            title = inclusion.title,
                            description = inclusion.description,
                            inclusionIcon = when (inclusion.iconType) {
                                // Inclusion icons map one-to-one, including EMPTY.
                                InclusionIconType.DAMAGE -> InsuranceInclusionViewState.InclusionIcon.DAMAGE
                                InclusionIconType.WRENCH -> InsuranceInclusionViewState.InclusionIcon.WRENCH
                                InclusionIconType.DROPLET -> InsuranceInclusionViewState.InclusionIcon.DROPLET
                                InclusionIconType.THIEF -> InsuranceInclusionViewState.InclusionIcon.THIEF
                                InclusionIconType.CIRCLE_EURO -> InsuranceInclusionViewState.InclusionIcon.CIRCLE_EURO
                                InclusionIconType.LIGHTNING -> InsuranceInclusionViewState.InclusionIcon.LIGHTNING
                                InclusionIconType.TRUCK_SMALL -> InsuranceInclusionViewState.InclusionIcon.TRUCK_SMALL
                                InclusionIconType.EMPTY -> InsuranceInclusionViewState.InclusionIcon.EMPTY
                            }
                        )
                    }.toImmutableList(),
                    productType,
                    insuranceQuoteDetails.exclusions.toImmutableList()
                )
                // The prebuilt content replaces the whole previous state rather than merging with
                // it.
                reduceState {
                    contentState
                }
            } else {
                // The message names the product and the quote id so the empty result can be traced
                // to a specific quote.
                logger.logWarning(
                    "insurance details equal null for product=$productName & insuranceQuoteId=$insuranceQuoteId ",
                )

                sendSideEffect(InsuranceNavigation.OpenTermsAndConditions)
            }
        }.onFailure { error ->
            logger.logExceptions(
                "insurance details error for product=$productName & insuranceQuoteId=$insuranceQuoteId ",
                error
            )

            // A failure leads to the same navigation as a null result, with the exception attached
            // to the log.
            sendSideEffect(InsuranceNavigation.OpenTermsAndConditions)
        }
    }
}
