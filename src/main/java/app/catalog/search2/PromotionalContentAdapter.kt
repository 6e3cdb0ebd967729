/*
 * Reads and writes PromotionalContent by delegating its two optional parts: promoIcon goes to
 * PromoIconAdapter2 and promoLabel goes to PromoLabelAdapter. Each adapter is wrapped by bb.b_2.c
 * with true and then by bb.b_2.b. The same wrappers are built on both the read and the write path.
 */
package app.catalog.search2

object PromotionalContentAdapter : bb.a_2<PromotionalContent> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PromotionalContent {
        var promoIcon: PromotionalContent.PromoIcon? = null
        var promoLabel: PromotionalContent.PromoLabel? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> promoIcon = bb.b_2.b(bb.b_2.c(PromoIconAdapter2, true)).b(reader, customScalarAdapters)
                1 -> promoLabel = bb.b_2.b(bb.b_2.c(PromoLabelAdapter, true)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either part stays null when its key is absent. A response with neither key still yields
        // a PromotionalContent with both parts null.
        return PromotionalContent(promoIcon = promoIcon, promoLabel = promoLabel)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PromotionalContent) {
        writer.D("promoIcon")
        bb.b_2.b(bb.b_2.c(PromoIconAdapter2, true)).a(writer, customScalarAdapters, value.promoIcon)
        writer.D("promoLabel")
        bb.b_2.b(bb.b_2.c(PromoLabelAdapter, true)).a(writer, customScalarAdapters, value.promoLabel)
    }

    val RESPONSE_NAMES = listOf("promoIcon", "promoLabel")
}
