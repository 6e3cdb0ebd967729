/*
 * Checks that FilterTradeInOptionsUseCase builds a section titled with the given specification's
 * name. The section keeps only the options whose ids the specification lists, in the order of the
 * options list rather than the order of the specification's values.
 */
package app.deviceupgrade.usecase

import app.tradein.ProductSpecification
import app.tradein.TradeInOption
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterTradeInOptionsUseCaseTest {
    @Test
    fun theSectionKeepsTheListedOptionsInTheirOwnOrderUnderTheSpecificationsTitle() {
        val storage = ProductSpecification("Storage", arrayListOf("256"))
        val options = listOf(
            TradeInOption.Single("64", "64 GB", null, "opt-64"),
            TradeInOption.Composite("pro", "Pro", "img", storage),
            TradeInOption.Single("128", "128 GB", null, "opt-128"),
        )
        val section = FilterTradeInOptionsUseCase()(
            FilterTradeInOptionsUseCase.Params(options, ProductSpecification("Model", arrayListOf("128", "pro", "absent"))),
        )
        assertEquals("Model", section.title)
        assertEquals(listOf("pro", "128"), section.tradeInOptions.map { it.id })
    }
}
