/*
 * Reads one node of the trade-in options tree. It first reads its __typename and then, after
 * calling reader.C(), reads a TradeInOptionGroup or TradeInOption fragment from the same reader
 * for each fragment type the typename matches. PromptAdapter applies it to every node in its list.
 */
package app.tradein.adapter

import app.shop.adapters.SetMatchUtil
import app.shop.adapters.context.*
import app.tradein3.TradeInOptionsQuery
import app.analytics.core.b0_2
import tradein.option.TradeInOption
import tradein.option.TradeInOptionAdapter as TradeInOptionFragmentAdapter
import tradein.option.TradeInOptionGroup
import tradein.option.TradeInOptionGroupAdapter

object TradeInOptionAdapter : bb.a_2<TradeInOptionsQuery.TradeInOptionsNode> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): TradeInOptionsQuery.TradeInOptionsNode {
        val scanSet = customScalarAdapters.b
        val names = customScalarAdapters.a
        var typename: String? = null
        var tradeInOptionGroup: TradeInOptionGroup? = null
        var tradeInOption: TradeInOption? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> typename = bb.b_2.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // A missing __typename throws IllegalStateException here, before any fragment is read,
        // because the match checks below need it.
        typename?: error("__typename was not found")

        // each matching fragment reads the same object again from the start
        if (SetMatchUtil.matches(names, scanSet, null, typename, bb.n_2.c("TradeInOptionGroup"))) {
            reader.C()
            tradeInOptionGroup = TradeInOptionGroupAdapter.fromJson(reader, customScalarAdapters)
        }
        // This check is independent and not an else, so a node can carry both fragments, one of
        // them, or neither.
        if (SetMatchUtil.matches(names, scanSet, null, typename, bb.n_2.c("TradeInOption"))) {
            reader.C()
            tradeInOption = TradeInOptionFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return TradeInOptionsQuery.TradeInOptionsNode(
            __typename = typename,
            tradeInOptionGroup = tradeInOptionGroup,
            tradeInOption = tradeInOption,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: TradeInOptionsQuery.TradeInOptionsNode) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // Only __typename is named here. Each non-null fragment is written after it by its own
        // adapter, and a node with neither fragment writes just __typename.
        value.tradeInOptionGroup?.let { TradeInOptionGroupAdapter.toJson(writer, customScalarAdapters, it) }
        value.tradeInOption?.let { TradeInOptionFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
