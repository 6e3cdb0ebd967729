/*
 * Converts a promo icon with type, text and imageId to and from OnSearchLegacyPromoIcon. The read
 * method b fills three local variables in a loop until L1 returns an index outside 0..2, then
 * insists on type; the write method a emits the keys in the same order as RESPONSE_NAMES.
 */
package app.catalog.search2

import app.graphql.PromoIconType

internal object ImageTextAdapter : bb.a_2<SearchResultsProductsFragment.OnSearchLegacyPromoIcon> {

    /**
     * The positions 0, 1 and 2 here are the indices matched in the when of b, so reordering this
     * list sends each value into a different variable.
     */
    val RESPONSE_NAMES = listOf(
        "type",
        "text",
        "imageId"
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.OnSearchLegacyPromoIcon {
        var type: PromoIconType? = null
        var text: String? = null
        var imageId: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    // A raw string not found in PromoIconType.entries becomes UNKNOWN__ instead of
                    // failing, so a newer server value still parses.
                    type = reader.F()!!.let { value ->
                        PromoIconType.entries.find { it.rawValue == value } ?: PromoIconType.UNKNOWN__
                    }
                }
                1 -> text = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> imageId = bb.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only type is checked here; text and imageId may stay null when their keys are absent.
        if (type == null) bb.g_2.b(reader, "type")

        return SearchResultsProductsFragment.OnSearchLegacyPromoIcon(
            type = type,
            text = text,
            imageId = imageId,
        )
    }


    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.OnSearchLegacyPromoIcon,
    ) {
        writer.D("type")
        writer.H(value.type.rawValue)
        writer.D("text")
        bb.b_2.i.a(writer, customScalarAdapters, value.text)
        writer.D("imageId")
        bb.b_2.i.a(writer, customScalarAdapters, value.imageId)
    }
}
