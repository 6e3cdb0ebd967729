/*
 * Builds and writes ProductAccessorySearchHeaderQuery.ProductHeader. name is a String, and
 * primaryImage is a nested object handled by TypeIdAdapter, wrapped by bb.b_2.c with true in both
 * directions.
 */
package app.graphql.adapters2

import accessory.query.ProductAccessorySearchHeaderQuery

object NamePrimaryImageAdapter : bb.a_2<ProductAccessorySearchHeaderQuery.ProductHeader> {
    val fieldNames = listOf("name", "primaryImage")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductAccessorySearchHeaderQuery.ProductHeader {
        var name: String? = null
        var primaryImage: ProductAccessorySearchHeaderQuery.PrimaryImage? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                0 -> name = bb.b_2.a.b(reader, customScalarAdapters)
                // TypeIdAdapter reads the nested object from the same reader, and it finishes
                // before the loop asks reader.L1 for the next index.
                1 -> primaryImage = bb.b_2.c(TypeIdAdapter, true).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductAccessorySearchHeaderQuery.ProductHeader(
                name = name ?: bb.g_2.b(reader, "name"),
                primaryImage = primaryImage ?: bb.g_2.b(reader, "primaryImage")
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductAccessorySearchHeaderQuery.ProductHeader) {
        writer.D("name")
        bb.b_2.a.a(writer, customScalarAdapters, value.name)
        writer.D("primaryImage")
        // This uses the same bb.b_2.c(TypeIdAdapter, true) composition as b, so a value read here
        // is written back through the same adapter.
        bb.b_2.c(TypeIdAdapter, true).a(writer, customScalarAdapters, value.primaryImage)
    }
}
