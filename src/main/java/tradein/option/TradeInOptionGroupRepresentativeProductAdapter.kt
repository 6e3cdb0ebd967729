/*
 * Reads and writes the representative product of a TradeInOptionGroup, which wraps exactly one
 * primaryImage. Image handling is delegated to TradeInOptionGroupPrimaryImageAdapter through b_2.c
 * with true, while TradeInOptionGroupAdapter wraps this adapter with false.
 */
package tradein.option

import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object TradeInOptionGroupRepresentativeProductAdapter : a_2<TradeInOptionGroup.RepresentativeProduct> {
    override fun b(reader: f_2, customScalarAdapters: b0_2): TradeInOptionGroup.RepresentativeProduct {
        var primaryImage: TradeInOptionGroup.PrimaryImage? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> primaryImage = b_2.c(TradeInOptionGroupPrimaryImageAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // primaryImage is the only field and is required, so input lacking that key reaches the
        // bb.g_2.b check.
        if (primaryImage == null) bb.g_2.b(reader, "primaryImage")
        return TradeInOptionGroup.RepresentativeProduct(primaryImage)
    }

    override fun a(writer: g_2, customScalarAdapters: b0_2, value: TradeInOptionGroup.RepresentativeProduct) {
        writer.D("primaryImage")
        b_2.c(TradeInOptionGroupPrimaryImageAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
    }

    val RESPONSE_NAMES = listOf("primaryImage")

}
