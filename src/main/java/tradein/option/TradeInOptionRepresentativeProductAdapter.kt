/*
 * Reads and writes a TradeInOption's representative product, which holds a single primaryImage.
 * Parsing that image is delegated to TradeInOptionPrimaryImageAdapter via b_2.c with true, whereas
 * TradeInOptionAdapter wraps this adapter with false.
 */
package tradein.option

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TradeInOptionRepresentativeProductAdapter : a_2<TradeInOption.RepresentativeProduct> {
    override fun b(reader: f_2, customScalarAdapters: b0_2): TradeInOption.RepresentativeProduct {
        var primaryImage: TradeInOption.PrimaryImage? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> primaryImage = b_2.c(TradeInOptionPrimaryImageAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The sole field is required; a representative product object without primaryImage reaches
        // this bb.g_2.b call.
        if (primaryImage == null) bb.g_2.b(reader, "primaryImage")
        return TradeInOption.RepresentativeProduct(primaryImage)
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: TradeInOption.RepresentativeProduct) {
        writer.D("primaryImage")
        b_2.c(TradeInOptionPrimaryImageAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
    }

    val RESPONSE_NAMES = listOf("primaryImage")

}
