/*
 * Follows the same two-step pattern as ProductInfoAdapter, applied to
 * ProductSpecifications.Property2: __typename is collected first, and then SpecificationAdapter
 * decodes the same object into specification.
 */
package app.product.graphql

object PropertyGroupAdapter : bb.a_2<ProductSpecifications.Property2> {
    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2
    ): ProductSpecifications.Property2 {
        var __typename: String? = null
        while (
            reader.L1(RESPONSE_NAMES) == 0
        ) {
            __typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        // read the same object again for the fragment's own fields
        reader.C()
        val data = SpecificationAdapter.b(reader, customScalarAdapters)
        if (__typename == null) bb.g_2.b(reader, "__typename")
        return ProductSpecifications.Property2(__typename, specification = data)
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ProductSpecifications.Property2
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // The writer emits __typename first and then lets SpecificationAdapter add its fields,
        // mirroring the read order.
        SpecificationAdapter.a(writer,customScalarAdapters,value.specification)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
