/*
 * Converts SubProduct.Manual1, the type that Product.manual holds, in two passes over one object.
 * __typename is read first, then ManualUrlAdapter reads productManual after the rewind. Writing
 * emits __typename and then lets ManualUrlAdapter write manualUrl into the same object.
 */
package app.product.graphql

object ProductManualAdapter : bb.a_2<SubProduct.Manual1> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): SubProduct.Manual1 {
        var _0_typename: String? = null
        loop@ while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> _0_typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read again from the start of the same object.
        reader.C()
        val _1_productManual = ManualUrlAdapter.b(reader, customScalarAdapters)
        // A missing __typename goes to bb.g_2.b; productManual is taken as ManualUrlAdapter
        // returned it.
        return SubProduct.Manual1(
            __typename = _0_typename ?: bb.g_2.b(reader, "__typename"),
            productManual = _1_productManual
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: SubProduct.Manual1
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)

        ManualUrlAdapter.a(writer, customScalarAdapters, value.productManual)
    }

    val RESPONSE_NAMES = listOf(
        "__typename"
    )
}
