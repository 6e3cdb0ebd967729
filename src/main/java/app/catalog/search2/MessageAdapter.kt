/*
 * Same shape as ImageTextAdapter, but it produces OnSearchLegacyPromoIcon1, a second icon type in
 * the fragment. The read method b collects type, text and imageId until L1 returns an index beyond
 * 2, then requires type. The write method a emits type as its raw string, followed by text and
 * imageId.
 */
package app.catalog.search2

import app.graphql.PromoIconType

internal object MessageAdapter : bb.a_2<SearchResultsProductsFragment.OnSearchLegacyPromoIcon1> {

    val RESPONSE_NAMES = listOf(
        "type",
        "text",
        "imageId"
    )

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.OnSearchLegacyPromoIcon1 {
        var type: PromoIconType? = null
        var text: String? = null
        var imageId: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> {
                    // An unmatched raw value falls back to PromoIconType.UNKNOWN__, so an icon
                    // type unknown to this build still yields an object.
                    type = reader.F()!!.let { value ->
                        PromoIconType.entries.find { it.rawValue == value } ?: PromoIconType.UNKNOWN__
                    }
                }
                1 -> text = bb.b_2.i.b(reader, customScalarAdapters)
                2 -> imageId = bb.b_2.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only type is required; text and imageId stay null if their keys never arrive.
        if (type == null) bb.g_2.b(reader, "type")

        return SearchResultsProductsFragment.OnSearchLegacyPromoIcon1(
            type = type,
            text = text,
            imageId = imageId,
        )
    }


    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.OnSearchLegacyPromoIcon1,
    ) {
        writer.D("type")
        writer.H(value.type.rawValue)
        writer.D("text")
        bb.b_2.i.a(writer, customScalarAdapters, value.text)
        writer.D("imageId")
        bb.b_2.i.a(writer, customScalarAdapters, value.imageId)
    }
}
