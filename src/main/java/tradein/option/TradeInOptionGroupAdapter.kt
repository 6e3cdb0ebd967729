/*
 * Reads and writes TradeInOptionGroup the way TradeInOptionAdapter handles TradeInOption, with two
 * more keys. The read loop collects fields by their index in RESPONSE_NAMES, then checks nodeId,
 * childNodeIds and name before construction. The representative product goes through
 * TradeInOptionGroupRepresentativeProductAdapter and then TradeInOptionGroupPrimaryImageAdapter.
 */
package tradein.option

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TradeInOptionGroupAdapter : a_2<TradeInOptionGroup> {
    override fun b(reader: f_2, customScalarAdapters: b0_2): TradeInOptionGroup {
        var nodeId: String? = null
        var childNodeIds: ArrayList<String>? = null
        var name: String? = null
        var childrenPromptText: String? = null
        var representativeProduct: TradeInOptionGroup.RepresentativeProduct? = null
        while (true) {
            // Case numbers follow RESPONSE_NAMES order; for example, 3 is childrenPromptText. A
            // key added to the list without a matching case falls to else and ends the loop.
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> nodeId = b_2.a.b(reader, customScalarAdapters)
                // The decoded list is copied into a new ArrayList because the field is declared as
                // ArrayList<String>.
                1 -> childNodeIds = ArrayList(b_2.a(b_2.a).b(reader, customScalarAdapters))
                2 -> name = b_2.a.b(reader, customScalarAdapters)
                // Read through b_2.i instead of b_2.a and left out of the checks below, so it is
                // the one string that may stay null.
                3 -> childrenPromptText = b_2.i.b(reader, customScalarAdapters)
                4 -> representativeProduct = b_2.b(b_2.c(TradeInOptionGroupRepresentativeProductAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        if (nodeId == null) bb.g_2.b(reader, "nodeId")
        if (childNodeIds == null) bb.g_2.b(reader, "childNodeIds")
        if (name == null) bb.g_2.b(reader, "name")

        return TradeInOptionGroup(nodeId, childNodeIds, name, childrenPromptText, representativeProduct)
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: TradeInOptionGroup) {
        writer.D("nodeId")
        b_2.a.a(writer, customScalarAdapters, value.nodeId)
        writer.D("childNodeIds")
        b_2.a(b_2.a).a(writer, customScalarAdapters, value.childNodeIds)
        writer.D("name")
        b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("childrenPromptText")
        b_2.i.a(writer, customScalarAdapters, value.childrenPromptText)
        writer.D("representativeProduct")
        b_2.b(b_2.c(TradeInOptionGroupRepresentativeProductAdapter, false)).a(writer, customScalarAdapters, value.representativeProduct)
    }

    val RESPONSE_NAMES = listOf("nodeId", "childNodeIds", "name", "childrenPromptText", "representativeProduct")
}
