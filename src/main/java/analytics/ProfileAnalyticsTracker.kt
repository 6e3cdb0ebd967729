/*
 * Turns the energy profile screen's actions into tracker calls, each wrapping a fixed
 * EnergyDetailsEvent or forwarding a given marker unchanged.
 */
package analytics

import app.analytics.events.EnergyDetailsEvent
import app.analytics.screens.AnalyticsScreen
import app.analytics6.Tracker
import card.block.CardType
import menuitems.ProfileBlockType
import shop.marker.Marker

/** The energy profile's screen view and taps, as energy details events. */
class ProfileAnalyticsTracker(private val tracker: Tracker) {

    fun trackScreenViewed() = tracker.trackScreen(AnalyticsScreen.EnergyProfile)

    fun trackEvent(event: Marker) = tracker.trackEvent(event)

    fun trackContractSelected() = tracker.trackEvent(EnergyDetailsEvent.ConfirmSubmit)

    fun trackTipsClicked() = tracker.trackEvent(EnergyDetailsEvent.SelectNavigation("tips", null))

    /**
     * The block type's ordinal and name both go into the event, so reordering ProfileBlockType
     * changes the reported ordinal.
     */
    fun trackSection(itemPlace: Int, itemWidth: Int, blockType: ProfileBlockType) =
        tracker.trackEvent(EnergyDetailsEvent.AddItem(itemPlace, itemWidth, blockType.ordinal, blockType.name))

    /**
     * The card type's enum name is the navigation value, as "tips" is for trackTipsClicked.
     */
    fun trackCard(type: CardType) = tracker.trackEvent(EnergyDetailsEvent.SelectNavigation(type.name, null))

    fun trackContractDetail() = tracker.trackEvent(EnergyDetailsEvent.ViewContent("contract_detail"))

    fun trackReportStatusLoaded() = tracker.trackEvent(EnergyDetailsEvent.ViewContent("report_status"))
}
