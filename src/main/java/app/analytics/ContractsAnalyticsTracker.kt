package app.analytics

import app.analytics.events.EnergyDetailsEvent
import app.analytics6.Tracker

/** My contracts' screen view and taps, as energy details events (as the energy profile tracks its own). */
class ContractsAnalyticsTracker(private val tracker: Tracker) {

    fun trackScreenView() = tracker.trackEvent(EnergyDetailsEvent.ViewContent("my_contracts"))

    fun trackEnergyDiscountEntranceClicked() = tracker.trackEvent(EnergyDetailsEvent.SelectNavigation("tips", null))

    /** The question's place among the FAQ's (one-based; 0 when it matched none), as the profile's sections are tracked. */
    fun trackFaqItemClicked(totalNumberOfFaqItems: Int, indexOfFaqItemClicked: Int, faqItemTitle: String) =
        tracker.trackEvent(EnergyDetailsEvent.AddItem(indexOfFaqItemClicked + 1, totalNumberOfFaqItems, indexOfFaqItemClicked, faqItemTitle))
}
