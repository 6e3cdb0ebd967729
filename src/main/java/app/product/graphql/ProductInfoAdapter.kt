/*
 * Reads and writes SubProduct.VirtualFreeWithPromotion by combining its __typename with the fields
 * that ProductAdapter2Info decodes from the same object.
 */
package app.product.graphql

object ProductInfoAdapter : bb.a_2<SubProduct.VirtualFreeWithPromotion> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): SubProduct.VirtualFreeWithPromotion {
        var _typename: String? = null

        // The loop keeps going while the result is position 0, __typename. The first other result
        // ends it, and the fragment adapter then takes its turn.
        while (
            reader.L1(RESPONSE_NAMES) == 0
        ) {
            _typename = bb.b_2.a.b(reader, customScalarAdapters)

        }
        // read the same object again for the fragment's own fields
        reader.C()
        val virtualFreeWithPromotions =
            ProductAdapter2Info.b(reader, customScalarAdapters)
        // This check runs after the fragment has been read, so a missing __typename is passed to
        // bb.g_2.b only once that read has finished.
        if (
            _typename == null
        ) bb.g_2.b(
            reader,
            "__typename"
        )
        return SubProduct.VirtualFreeWithPromotion(__typename = _typename, virtualFreeWithPromotions = virtualFreeWithPromotions)
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: SubProduct.VirtualFreeWithPromotion
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        ProductAdapter2Info.a(writer,customScalarAdapters,value.virtualFreeWithPromotions)

    }

    val RESPONSE_NAMES = listOf("__typename")
}
