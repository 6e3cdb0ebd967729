/*
 * Turns each BridgeEvents call into one event passed to the injected Tracker, building the event
 * object inside the method. No state is kept between calls, so the methods can be called in any
 * order.
 */
package app.bridge.events

import app.analytics.events.HelpAfterPurchaseEvent
import app.analytics.events.ProductInformationEvent
import app.analytics6.Tracker

@Suppress("TooManyFunctions")
internal class BridgeEventsImpl(
    private val dispatcher: Tracker,
) : BridgeEvents {
    // region ProductInformation
    override fun sendDefault() {
        dispatcher.trackEvent(ProductInformationEvent.ShowContentEvent)
    }
    // endregion

    // region HelpAfterDelivery
    override fun sendPrimaryCount(text: String) {
        // text must parse as a whole Int or toInt throws before anything is tracked: "42" gives
        // vendorCode 42, "4a" throws. slotPosition is always 0.
        dispatcher.trackEvent(
            HelpAfterPurchaseEvent.ShowElement(
                vendorCode = text.toInt(),
                slotPosition = 0,
                subFeature = HelpAfterPurchaseEvent.ElementSubFeature.LESS_PROMINENT,
            ),
        )
    }

    /**
     * Follows the same parsing rule as sendPrimaryCount: non-integer text throws and no event is
     * sent.
     */
    override fun sendSecondaryCount(text: String) {
        dispatcher.trackEvent(
            HelpAfterPurchaseEvent.GoToRenbeBex(
                vendorCode = text.toInt(),
                subFeature = HelpAfterPurchaseEvent.SupportSubFeature.LESS_PROMINENT,
            ),
        )
    }
    // endregion

    // region ProductInformation
    override fun sendReset() {
        // A new SelectMoreEvent is built on every call, whereas sendDefault passes
        // ShowContentEvent without constructing it.
        dispatcher.trackEvent(ProductInformationEvent.SelectMoreEvent())
    }
    // endregion
}
