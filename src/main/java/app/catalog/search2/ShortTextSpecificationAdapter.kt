/*
 * Converts SearchResultsProductsFragment.EnergyLabel. It has a required image handled by
 * ExtendedEnergyLabelImageAdapter, a required EnergyLabelShortText, and an optional specification
 * handled by AbsoluteUrlAdapter. The enum has no adapter: it is read from F() as a raw string and
 * written with H() as its rawValue.
 */
package app.catalog.search2

import app.graphql.EnergyLabelShortText

object ShortTextSpecificationAdapter : bb.a_2<SearchResultsProductsFragment.EnergyLabel> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.EnergyLabel {
        var image: SearchResultsProductsFragment.ExtendedEnergyLabelImage? = null
        var shortText: EnergyLabelShortText? = null
        var specification: SearchResultsProductsFragment.Specification? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> image = bb.b_2.c(ExtendedEnergyLabelImageAdapter, false).b(reader, customScalarAdapters)
                // The !! throws a NullPointerException when F() yields null, before the
                // missing-field check in the return is reached. A string matching no entry's
                // rawValue becomes UNKNOWN__ instead of failing.
                1 -> shortText = reader.F()!!.let { rawValue -> EnergyLabelShortText.entries.find { it.rawValue == rawValue } ?: EnergyLabelShortText.UNKNOWN__ }
                2 -> specification = bb.b_2.b(bb.b_2.c(AbsoluteUrlAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // image and shortText fall back to bb.g_2.b when absent, with image checked first;
        // specification may stay null.
        return SearchResultsProductsFragment.EnergyLabel(image = image ?: bb.g_2.b(reader, "image"), shortText = shortText ?: bb.g_2.b(reader, "shortText"), specification = specification)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.EnergyLabel) {
        writer.D("image")
        bb.b_2.c(ExtendedEnergyLabelImageAdapter, false).a(writer, customScalarAdapters, value.image)
        writer.D("shortText")
        // The original string behind UNKNOWN__ is not kept, so writing that entry emits
        // UNKNOWN__'s own rawValue rather than what was read.
        writer.H(value.shortText.rawValue)
        writer.D("specification")
        bb.b_2.b(bb.b_2.c(AbsoluteUrlAdapter, false)).a(writer, customScalarAdapters, value.specification)
    }

    val RESPONSE_NAMES = listOf("image", "shortText", "specification")
}
