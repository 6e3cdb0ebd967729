/*
 * Converts PromotionalContent.PromoIcon. Reading takes __typename, calls C() on the reader and
 * lets ImageFragmentAdapter read promoIcon from the same reader. Writing does not go through
 * ImageFragmentAdapter. It writes altText, image and details of promoIcon inline, so those keys
 * and their adapters have to stay in step with what ImageFragmentAdapter reads.
 */
package app.catalog.search2

object PromoIconAdapter2 : bb.a_2<PromotionalContent.PromoIcon> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): PromotionalContent.PromoIcon {
        var __typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.C()
        val promoIcon = ImageFragmentAdapter.read(reader, customScalarAdapters)
        return PromotionalContent.PromoIcon(__typename = __typename ?: bb.g_2.b(reader, "__typename"), promoIcon = promoIcon)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PromotionalContent.PromoIcon) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // Inside run, altText, image and details refer to the fields of value.promoIcon.
        value.promoIcon.run {
            writer.D("altText")
            bb.b_2.i.a(writer, customScalarAdapters, altText)
            writer.D("image")
            // image uses UrlAdapter with false and details uses TypenameFragmentAdapter with true,
            // and both are wrapped by bb.b_2.b.
            bb.b_2.b(bb.b_2.c(UrlAdapter, false)).a(writer, customScalarAdapters, image)
            writer.D("details")
            bb.b_2.b(bb.b_2.c(TypenameFragmentAdapter, true)).a(writer, customScalarAdapters, details)
        }
    }

    val RESPONSE_NAMES = listOf("__typename")
}
