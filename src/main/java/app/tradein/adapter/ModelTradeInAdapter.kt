/*
 * Maps the productUpgrade object's single field "modelTradeIn" to ModelTradeInProductUpgrade,
 * between ProductUpgradeModelAdapter above it and TradeInModelAdapter below it.
 */
package app.tradein.adapter

import app.tradein3.ModelTradeInQuery
import app.analytics.core.b0_2

object ModelTradeInAdapter : bb.a_2<ModelTradeInQuery.ModelTradeInProductUpgrade> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ModelTradeInQuery.ModelTradeInProductUpgrade {
        var modelTradeIn: ModelTradeInQuery.ModelTradeIn2? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> modelTradeIn = bb.b_2.b(bb.b_2.c(TradeInModelAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no fallback here, so an absent modelTradeIn field leaves the wrapped value
        // null.
        return ModelTradeInQuery.ModelTradeInProductUpgrade(modelTradeIn)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ModelTradeInQuery.ModelTradeInProductUpgrade) {
        writer.D("modelTradeIn")
        // The same wrapped TradeInModelAdapter serves reading and writing, so both directions use
        // one shape.
        bb.b_2.b(bb.b_2.c(TradeInModelAdapter, false)).a(writer, customScalarAdapters, value.modelTradeIn)
    }

    val RESPONSE_NAMES = listOf("modelTradeIn")
}
