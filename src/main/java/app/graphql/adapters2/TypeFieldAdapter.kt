/*
 * Maps SecondChanceProductQuery.Section to and from a single type field of
 * ProductPageLayoutSection. The field is read and written through
 * ProductScreenLayoutSectionNameAdapter wrapped by bb.b_2.b.
 */
package app.graphql.adapters2

import app.graphql.ProductPageLayoutSection
import accessory.query.SecondChanceProductQuery
import adapters.FilterOperatorEnumAdapter as ProductScreenLayoutSectionNameAdapter

object TypeFieldAdapter : bb.a_2<SecondChanceProductQuery.Section> {
    val fieldNames = listOf("type")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SecondChanceProductQuery.Section {
        var type: ProductPageLayoutSection? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                // type has no fallback after the loop, so a Section can hold a null type.
                0 -> type = bb.b_2.b(ProductScreenLayoutSectionNameAdapter).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return SecondChanceProductQuery.Section(
                type = type
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SecondChanceProductQuery.Section) {
        writer.D("type")
        bb.b_2.b(ProductScreenLayoutSectionNameAdapter).a(writer, customScalarAdapters, value.type)
    }
}
