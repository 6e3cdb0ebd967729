/*
 * Pins the event names and parameter maps that several analytics mappers produce, comparing single
 * params or whole maps with literal values. Each test builds events directly and calls the mapper
 * objects, with no tracker involved.
 */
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
        // NO_DELIVERY is sent as the lowercase string no_delivery, not as the enum name.
        assertEquals("no_delivery", event.params["status"])
    }

    @Test
    fun eachEnergyDetailsMapperKeepsItsOwnFeature() {
        val viewContent = EnergyDetailsEvent.ViewContent(content = "tariff")

        // The same ViewContent gets a different feature depending on which mapper handles it.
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

    @Test
    fun contentBlockShowsSendTheirPersonalisationAndSearchesTheirMethod() {
        val personalised = AnalyticsSubFeature.PERSONALIZED

        // The same PERSONALIZED sub-feature is written in lowercase by the bundle mapper and as
        // the enum name by the solar mapper.
        assertEquals("personalized", BundleConfiguratorMapper.toAnalytics(BundleConfiguratorEvent.Show("Bundle", 1, 3, personalised, "c")).params["sub_feature"])
        assertEquals("PERSONALIZED", SolarSavingsMapper.toAnalytics(SolarSavingsEvent.Show("Solar", 1, 3, personalised, "c")).params["sub_feature"])
        // toAnalyticsEvent is an extension declared inside ProductEventMapper, so it is called
        // within with(...).
        val search = with(ProductEvent2.ProductEventMapper) { ProductEvent2.SearchProduct("tv", SearchEvent2.SearchMethod.ENTER).toAnalyticsEvent() }
        // The ENTER method becomes "enter", and the mapper adds the feature search_bar on its own.
        assertEquals(mapOf("search_term" to "tv", "method" to "enter", "feature" to "search_bar"), search.params)
    }
}
