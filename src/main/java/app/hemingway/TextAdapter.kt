/*
 * Maps a Feature to and from the response by its single text field, which stays null in the
 * Feature when absent.
 */
package app.hemingway

import app.hemingway.HemingwayProductLineComparisonBlock.Feature

public object TextAdapter: bb.a_2<Feature> {

    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Feature {
        var text: String? = null
        loop@while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> text = bb.b_2.i.b(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
        }
    }

        // No fallback is used, so an object without text still yields a Feature.
        return Feature(
            text = text
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Feature) {
    writer.D("text")
        bb.b_2.i.a(
        writer,
        customScalarAdapters,
            value.text
    )
    }
}
