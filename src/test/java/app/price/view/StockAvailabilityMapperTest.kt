/*
 * Checks how a StockStatus and a nullable next-day flag map to AvailabilityState2. ON_STOCK
 * becomes NextDayDelivery only when the flag is true, a false or null flag gives OnStock, and a
 * null status gives Unknown even with the flag set.
 */
package app.price.view

import app.compose3.AvailabilityState2
import org.junit.Assert.assertEquals
import org.junit.Test
import search.StockStatus

class StockAvailabilityMapperTest {
    private val mapper = StockAvailabilityMapper()

    @Test
    fun onStockIsNextDayDeliveryOnlyWhenTheFlagIsTrue() {
        assertEquals(AvailabilityState2.NextDayDelivery, mapper.map(StockStatus.ON_STOCK, true))
        assertEquals(AvailabilityState2.OnStock, mapper.map(StockStatus.ON_STOCK, false))
        assertEquals(AvailabilityState2.OnStock, mapper.map(StockStatus.ON_STOCK, null))
        assertEquals(AvailabilityState2.Unknown, mapper.map(null, true))
    }
}
