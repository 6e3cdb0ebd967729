/*
 * Builds the ProductScreenQuery SubProduct from __typename and an app.product.graphql SubProduct
 * produced by ProductAdapter3. b reads __typename, calls reader.C(), and then calls
 * ProductAdapter3.fromJson with the same reader. a writes __typename and then calls
 * ProductAdapter3.toJson. The two SubProduct classes share a name, but they are separate types,
 * and one holds the other.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery
import app.product.graphql.ProductAdapter3
import app.product.graphql.SubProduct

object TypenameMetaAdapter: bb.a_2<ProductScreenQuery.SubProduct> {
    val RESPONSE_NAMES: List<String> = listOf<String>("__typename")

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): ProductScreenQuery.SubProduct {
        var __typename: String? = null
        while (true) {
            if (reader.L1(RESPONSE_NAMES) != 0) {
                break
            } else {
                __typename = bb.b_2.a.b(reader, customScalarAdapters)
            }
        }
        // Rewind so the fragment adapter reads the same object from the start.
        reader.C()
        // The nested read happens before __typename is checked, so its errors come first.
        val subProduct: SubProduct = ProductAdapter3.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            bb.g_2.b(reader, "__typename")
        } else {
            return ProductScreenQuery.SubProduct(__typename = __typename!!, subProduct = subProduct)
        }
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: ProductScreenQuery.SubProduct,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        ProductAdapter3.toJson(writer, customScalarAdapters, value.subProduct)
    }

}
