package app.analytics.events

import org.junit.Assert.assertEquals
import org.junit.Test

class EventMappersTest {
    @Test
    fun ticketStatusIsSentAsItsStringValueNotTheEnumName() {
        val event = TicketEvent.TicketEventMapper.toAnalyticsEvent(
            TicketEvent.ConfirmCheckIn(TicketEvent.ConfirmStatus.NO_DELIVERY),
        )

        assertEquals("confirm", event.name)
        assertEquals("no_delivery", event.params["status"])
    }

    @Test
    fun eachEnergyDetailsMapperKeepsItsOwnFeature() {
        val viewContent = EnergyDetailsEvent.ViewContent(content = "tariff")

        assertEquals("energy_my_details", EnergyDetailsEvent.EnergyDetailsMapper.toPayload(viewContent).params["feature"])
        assertEquals("energy_details", EnergyDetailsEvent.EventMapper.toAnalyticsEvent(viewContent).params["feature"])
        assertEquals(
            AnalyticsEvent(
                name = "add_item",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "energy_details",
                    "index" to 0,
                    "total_indices" to 0,
                    "item_id" to 0,
                    "list" to null,
                ),
            ),
            EnergyDetailsEvent.EventMapper.toAnalyticsEvent(EnergyDetailsEvent.AddItem(2, 5, 31, "cart")),
        )
    }
}
