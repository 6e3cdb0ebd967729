/*
 * Turns each product-insurance tracking callback into one fixed InsuranceInformationEvent and
 * hands it to the injected Tracker. No state is kept between calls, so the methods can run in any
 * order.
 */
package insurance.analytics

import app.analytics.events.InsuranceInformationEvent
import app.analytics6.Tracker
import insurance.tracking.ProductInsuranceAnalyticsTracker

class InsuranceAnalyticsTracker(
    private val analyticsTracker: Tracker,
) : ProductInsuranceAnalyticsTracker {
    override fun trackMoreInformation() {
        val event = InsuranceInformationEvent.ClickMoreInformationLinks(
            content = InsuranceInformationEvent.LinkContent.MORE_INFORMATION,
            subFeature = InsuranceInformationEvent.LinkSubFeature.PRODUCT_PAGE,
        )

        analyticsTracker.trackEvent(event)
    }

    /**
     * Despite the method name, the event sent here is the customer-service click.
     */
    override fun trackProductPage() {
        val event = InsuranceInformationEvent.ClickCustomerService

        analyticsTracker.trackEvent(event)
    }

    /**
     * Sends an explanation-icon click for the complete-plan topic, tagged with the product-page
     * sub-feature.
     */
    override fun trackCompletePlan() {
        val event = InsuranceInformationEvent.ClickExplanationIcon(
            content = InsuranceInformationEvent.ExplanationTopic.COMPLETE_PLAN,
            subFeature = InsuranceInformationEvent.ExplanationSubFeature.PRODUCT_PAGE,
        )

        analyticsTracker.trackEvent(event)
    }

    /**
     * This sends ClickAltavan, not a details-view event.
     */
    override fun trackDetailsView() {
        val event = InsuranceInformationEvent.ClickAltavan

        analyticsTracker.trackEvent(event)
    }
}
