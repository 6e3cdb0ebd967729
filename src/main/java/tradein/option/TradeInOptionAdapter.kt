/*
 * Converts TradeInOption to and from the f_2 reader and g_2 writer. Reading fills nullable locals
 * key by key, checks the required strings, then builds the data class. representativeProduct goes
 * through TradeInOptionRepresentativeProductAdapter, which uses TradeInOptionPrimaryImageAdapter.
 * Writing emits the four keys in RESPONSE_NAMES order.
 */
package tradein.option

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TradeInOptionAdapter : a_2<TradeInOption> {
    override fun b(reader: f_2, customScalarAdapters: b0_2): TradeInOption {
        var nodeId: String? = null
        var tradeInOptionId: String? = null
        var name: String? = null
        var representativeProduct: TradeInOption.RepresentativeProduct? = null
        while (true) {
            // Each case number is the position of a key in RESPONSE_NAMES, so reordering that list
            // means renumbering these cases; any other result ends the loop.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> nodeId = b_2.a.b(reader, customScalarAdapters)
                1 -> tradeInOptionId = b_2.a.b(reader, customScalarAdapters)
                2 -> name = b_2.a.b(reader, customScalarAdapters)
                3 -> representativeProduct = b_2.b(b_2.c(TradeInOptionRepresentativeProductAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only these three are checked; representativeProduct may stay null, and any key never
        // seen leaves its variable at null.
        if (nodeId == null) bb.g_2.b(reader, "nodeId")
        if (tradeInOptionId == null) bb.g_2.b(reader, "tradeInOptionId")
        if (name == null) bb.g_2.b(reader, "name")

        return TradeInOption(nodeId, tradeInOptionId, name, representativeProduct)
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: TradeInOption) {
        writer.D("nodeId")
        b_2.a.a(writer, customScalarAdapters, value.nodeId)
        writer.D("tradeInOptionId")
        b_2.a.a(writer, customScalarAdapters, value.tradeInOptionId)
        writer.D("name")
        b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("representativeProduct")
        // Wrapped with b_2.c and b_2.b exactly as on the read path.
        b_2.b(b_2.c(TradeInOptionRepresentativeProductAdapter, false)).a(writer, customScalarAdapters, value.representativeProduct)
    }

    val RESPONSE_NAMES = listOf("nodeId", "tradeInOptionId", "name", "representativeProduct")
}
