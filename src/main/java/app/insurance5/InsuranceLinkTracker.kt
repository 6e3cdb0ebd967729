/*
 * Sends insurance information link events to the analytics Tracker from lifecycle callbacks. Each
 * of onStart, onStop and onDispose builds a ClickMoreInformationLinks event with its own pairing
 * of link content and sub-feature and sends it straight away. Which events are logged, and how
 * many, therefore depends on which lifecycle calls the owner makes and how often it makes them.
 */
package app.insurance5

import app.analytics.events.InsuranceInformationEvent
import app.analytics6.Tracker
import app.lifecycle2.LifecycleListener

class InsuranceLinkTracker(
    private val analyticsTracker: Tracker
) : LifecycleListener {
    override fun onStart() {
        val event: InsuranceInformationEvent = InsuranceInformationEvent.ClickMoreInformationLinks(
            InsuranceInformationEvent.LinkContent.MORE_INFORMATION,
            InsuranceInformationEvent.LinkSubFeature.PRODUCT_PAGE
        )
        // The empty spread passes no extra arguments along with the event.
        analyticsTracker.trackEvent(event, *arrayOf())
    }

    override fun onStop() {
        val event: InsuranceInformationEvent = InsuranceInformationEvent.ClickMoreInformationLinks(
            InsuranceInformationEvent.LinkContent.IPID,
            InsuranceInformationEvent.LinkSubFeature.INSURANCE_INFORMATION_OVERLAY
        )
        analyticsTracker.trackEvent(event, *arrayOf())
    }

    override fun onDispose() {
        val event: InsuranceInformationEvent = InsuranceInformationEvent.ClickMoreInformationLinks(
            InsuranceInformationEvent.LinkContent.TERMS_AND_CONDITIONS,
            InsuranceInformationEvent.LinkSubFeature.PRODUCT_PAGE
        )
        analyticsTracker.trackEvent(event, *arrayOf())
    }
}
