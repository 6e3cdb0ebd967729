/*
 * Maps the modelTradeIn object to ModelTradeInQuery.ModelTradeIn2 across seven fields: a maximum
 * trade-in value kept as Any?, two optional strings, two required ids, and the nested brand and
 * representativeProduct objects, which go to IdNameAdapter and PrimaryImageAdapter. Reading fills
 * locals by index until the lookup returns an unhandled value, and writing emits all seven fields
 * in RESPONSE_NAMES order.
 */
package app.tradein.adapter

import app.tradein3.ModelTradeInQuery
import app.analytics.core.b0_2

object TradeInModelAdapter : bb.a_2<ModelTradeInQuery.ModelTradeIn2> {

    override fun b(reader: fb.f_2, customScalarAdapters: b0_2): ModelTradeInQuery.ModelTradeIn2 {
        var maximumTradeInValue: Any? = null
        var modelName: String? = null
        var storageCapacityDescription: String? = null
        var tradeInOptionId: String? = null
        var productTypeId: String? = null
        var brand: ModelTradeInQuery.Brand? = null
        var representativeProduct: ModelTradeInQuery.RepresentativeProduct? = null

        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES; for example "brand" is the sixth
            // entry, index 5, so branch 5 fills brand. Adding a field means appending both a name
            // and a branch with the next index.
            when (reader.L1(RESPONSE_NAMES)) {
                // maximumTradeInValue is kept untyped as Any?, with no cast and no fallback.
                0 -> maximumTradeInValue = bb.b_2.m.b(reader, customScalarAdapters)
                1 -> modelName = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> storageCapacityDescription = bb.b_2.i.b(reader, customScalarAdapters)
                // Both ids are cast to String, which throws if the value read is null.
                3 -> tradeInOptionId = bb.b_2.a.b(reader, customScalarAdapters) as String
                4 -> productTypeId = bb.b_2.a.b(reader, customScalarAdapters) as String
                5 -> brand = bb.b_2.b(bb.b_2.c(IdNameAdapter, false)).b(reader, customScalarAdapters)
                6 -> representativeProduct = bb.b_2.b(bb.b_2.c(PrimaryImageAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the two ids get the missing-field fallback; the other five values may be null in
        // the result.
        return ModelTradeInQuery.ModelTradeIn2(
            maximumTradeInValue = maximumTradeInValue,
            modelName = modelName,
            storageCapacityDescription = storageCapacityDescription,
            tradeInOptionId = tradeInOptionId ?: bb.g_2.b(reader, "tradeInOptionId"),
            productTypeId = productTypeId ?: bb.g_2.b(reader, "productTypeId"),
            brand = brand,
            representativeProduct = representativeProduct,
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: b0_2, value: ModelTradeInQuery.ModelTradeIn2) {
        writer.D("maximumTradeInValue")
        bb.b_2.m.a(writer, customScalarAdapters, value.maximumTradeInValue)
        writer.D("modelName")
        bb.b_2.i.a(writer, customScalarAdapters, value.modelName)
        writer.D("storageCapacityDescription")
        bb.b_2.i.a(writer, customScalarAdapters, value.storageCapacityDescription)
        writer.D("tradeInOptionId")
        bb.b_2.a.a(writer, customScalarAdapters, value.tradeInOptionId)
        writer.D("productTypeId")
        bb.b_2.a.a(writer, customScalarAdapters, value.productTypeId)
        writer.D("brand")
        bb.b_2.b(bb.b_2.c(IdNameAdapter, false)).a(writer, customScalarAdapters, value.brand)
        writer.D("representativeProduct")
        bb.b_2.b(bb.b_2.c(PrimaryImageAdapter, false)).a(writer, customScalarAdapters, value.representativeProduct)
    }

    val RESPONSE_NAMES = listOf("maximumTradeInValue", "modelName", "storageCapacityDescription", "tradeInOptionId", "productTypeId", "brand", "representativeProduct")
}
