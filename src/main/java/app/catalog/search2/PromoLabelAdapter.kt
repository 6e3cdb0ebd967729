/*
 * Converts PromotionalContent.PromoLabel the same way PromoIconAdapter2 converts the icon. Reading
 * takes __typename, calls C() on the reader, and then LabelDetailsAdapter reads promoLabel.
 * Writing emits label and details of promoLabel inline rather than through LabelDetailsAdapter, so
 * a change to that adapter's fields needs the same change here.
 */
package app.catalog.search2

object PromoLabelAdapter : bb.a_2<PromotionalContent.PromoLabel> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PromotionalContent.PromoLabel {
        var __typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.C()
        val promoLabel = LabelDetailsAdapter.read(reader, customScalarAdapters)
        // When the loop never set __typename, bb.g_2.b is called with the reader and "__typename";
        // promoLabel comes only from LabelDetailsAdapter.
        return PromotionalContent.PromoLabel(__typename = __typename ?: bb.g_2.b(reader, "__typename"), promoLabel = promoLabel)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PromotionalContent.PromoLabel) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        value.promoLabel.run {
            writer.D("label")
            bb.b_2.i.a(writer, customScalarAdapters, label)
            writer.D("details")
            bb.b_2.b(bb.b_2.c(DetailsEntryAdapter, true)).a(writer, customScalarAdapters, details)
        }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
