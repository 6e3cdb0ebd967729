/*
 * Reads and writes the cm and inches doubles of ProductScreenQuery.ScreenDiagonal, both through
 * bb.b_2.j.
 */
package app.graphql.adapters2

import accessory.query.ProductScreenQuery

object DimensionsAdapter : bb.a_2<ProductScreenQuery.ScreenDiagonal> {
    val fieldNames = listOf("cm", "inches")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ProductScreenQuery.ScreenDiagonal {
        var cm: Double? = null
        var inches: Double? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                0 -> cm = bb.b_2.j.b(reader, customScalarAdapters)
                1 -> inches = bb.b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // No fallback follows the loop, so a field whose index reader.L1 never returns stays null.
        // For example, a response with only inches gives cm = null.
        return ProductScreenQuery.ScreenDiagonal(
                cm = cm,
                inches = inches
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: ProductScreenQuery.ScreenDiagonal) {
        writer.D("cm")
        bb.b_2.j.a(writer, customScalarAdapters, value.cm)
        writer.D("inches")
        bb.b_2.j.a(writer, customScalarAdapters, value.inches)
    }
}
