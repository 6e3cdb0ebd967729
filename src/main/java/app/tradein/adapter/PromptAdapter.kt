/*
 * Converts the tradeInOptions object into TradeInOptionsQuery.TradeInOptions: an optional prompt
 * text, a list of top-level node id strings and a list of nodes, each node parsed by
 * TradeInOptionAdapter. Both lists are required through the missing-field fallback, while
 * promptText may stay null.
 */
package app.tradein.adapter

import app.tradein3.TradeInOptionsQuery
import app.analytics.core.b0_2

object PromptAdapter : bb.a_2<TradeInOptionsQuery.TradeInOptions> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInOptionsQuery.TradeInOptions {
        var promptText: String? = null
        var topLevelNodeIds: List<String>? = null
        var nodes: List<TradeInOptionsQuery.TradeInOptionsNode>? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> promptText = bb.b_2.i.b(reader, customScalarAdapters)
                // Ids are read as non-null strings.
                1 -> topLevelNodeIds = bb.b_2.a(bb.b_2.a).b(reader, customScalarAdapters)
                // Nodes use TradeInOptionAdapter wrapped with true, the same flag that
                // PrimaryImageAdapter gives TypenameAdapter; both of those inner adapters call
                // reader.C() before reading their fragments.
                2 -> nodes = bb.b_2.a(bb.b_2.c(TradeInOptionAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return TradeInOptionsQuery.TradeInOptions(
            promptText = promptText,
            topLevelNodeIds = topLevelNodeIds ?: bb.g_2.b(reader, "topLevelNodeIds"),
            nodes = nodes ?: bb.g_2.b(reader, "nodes"),
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInOptionsQuery.TradeInOptions) {
        writer.D("promptText")
        bb.b_2.i.a(writer, customScalarAdapters, value.promptText)
        writer.D("topLevelNodeIds")
        // The id list is written with the same element adapter that it was read with.
        bb.b_2.a(bb.b_2.a).a(writer, customScalarAdapters, value.topLevelNodeIds)
        writer.D("nodes")
        bb.b_2.a(bb.b_2.c(TradeInOptionAdapter, true)).a(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES = listOf("promptText", "topLevelNodeIds", "nodes")
}
