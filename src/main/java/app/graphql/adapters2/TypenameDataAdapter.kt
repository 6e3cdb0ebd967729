/*
 * Follows the same two-step pattern for SecondChanceProductQuery.AccessoryCategory. The loop
 * collects __typename, then AccessoriesCategoryAdapter reads from the same reader after
 * reader.C().
 */
package app.graphql.adapters2

import app.product.graphql.AccessoriesCategoryAdapter
import accessory.query.SecondChanceProductQuery

object TypenameDataAdapter : bb.a_2<SecondChanceProductQuery.AccessoryCategory> {
    val fieldNames = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SecondChanceProductQuery.AccessoryCategory {
        var __typename: String? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.C()
        // accessoriesCategory has no null fallback and is stored exactly as
        // AccessoriesCategoryAdapter.read returns it.
        val accessoriesCategory = AccessoriesCategoryAdapter.read(reader, customScalarAdapters)
        return SecondChanceProductQuery.AccessoryCategory(
                __typename = __typename ?: bb.g_2.b(reader, "__typename"),
                accessoriesCategory = accessoriesCategory
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SecondChanceProductQuery.AccessoryCategory) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // The fragment is written straight after __typename, with no field name passed to
        // writer.D.
        AccessoriesCategoryAdapter.write(writer, customScalarAdapters, value.accessoriesCategory)
    }
}
