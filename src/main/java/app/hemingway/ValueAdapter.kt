/*
 * Reads and writes PropertyTableBlock.PropertyValue, a single optional value string handled by
 * bb.b_2.i on both sides.
 */
package app.hemingway

import app.hemingway.HemingwayProductLineComparisonBlock as PropertyTableBlock

/**
 * Adapter for [PropertyTableBlock.PropertyValue].
 */
object ValueAdapter : bb.a_2<PropertyTableBlock.PropertyValue> {

    val RESPONSE_NAMES: List<String> = listOf(
        "value",
    )

    override fun b(
        reader: fb.f_2,
        customScalarAdapters: bb.b0_2,
    ): PropertyTableBlock.PropertyValue {
        var value: String? = null

        // Loops while index 0 comes back, so the last value wins. If none arrives, value stays
        // null with no fallback.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            value = bb.b_2.i.b(reader, customScalarAdapters)
        }

        return PropertyTableBlock.PropertyValue(
            value = value,
        )
    }

    override fun a(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
        value: PropertyTableBlock.PropertyValue,
    ) {
        writer.D("value")
        bb.b_2.i.a(writer, customScalarAdapters, value.value)
    }

}
