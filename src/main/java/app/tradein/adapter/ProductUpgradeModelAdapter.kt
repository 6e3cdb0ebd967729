/*
 * This is the outermost adapter here for ModelTradeInQuery. It reads "productUpgrade" into
 * ModelTradeInData through ModelTradeInAdapter and then TradeInModelAdapter, which passes the
 * brand to IdNameAdapter and the product to PrimaryImageAdapter, which in turn reaches
 * TypenameAdapter.
 */
package app.tradein.adapter

import app.tradein3.ModelTradeInQuery
import app.analytics.core.b0_2

object ProductUpgradeModelAdapter : bb.a_2<ModelTradeInQuery.ModelTradeInData> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ModelTradeInQuery.ModelTradeInData {
        var productUpgrade: ModelTradeInQuery.ModelTradeInProductUpgrade? = null

        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> productUpgrade = bb.b_2.b(bb.b_2.c(ModelTradeInAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without a fallback, a missing productUpgrade is passed on as null and not rejected.
        return ModelTradeInQuery.ModelTradeInData(productUpgrade)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ModelTradeInQuery.ModelTradeInData) {
        writer.D("productUpgrade")
        bb.b_2.b(bb.b_2.c(ModelTradeInAdapter, false)).a(writer, customScalarAdapters, value.productUpgrade)
    }

    val RESPONSE_NAMES = listOf("productUpgrade")
}
