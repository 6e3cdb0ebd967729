/*
 * Maps sitemap presentation formats to raw strings; type is built from the schema name and the ten
 * known values, leaving out UNKNOWN__, and safeValueOf turns incoming strings back into entries.
 */
package app.graphql

import app.analytics.core.f0_2

enum class SitemapPresentationFormat(val rawValue: String) {
    AdviceHub("AdviceHub"),
    AdvicePage("AdvicePage"),
    BrandedPage("BrandedPage"),
    CorporatePage("CorporatePage"),
    FilterPresentation("FilterPresentation"),
    GenericPage("GenericPage"),
    HomepagePresentation("HomepagePresentation"),
    StorePage("StorePage"),
    Top10Presentation("Top10Presentation"),
    VisualPresentation("VisualPresentation"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = f0_2(
            "SitemapPresentationFormat",
            listOf(
                "AdviceHub",
                "AdvicePage",
                "BrandedPage",
                "CorporatePage",
                "FilterPresentation",
                "GenericPage",
                "HomepagePresentation",
                "StorePage",
                "Top10Presentation",
                "VisualPresentation"
            )
        )

        /**
         * Scans the entries for an exact, case-sensitive rawValue match: "StorePage" gives
         * StorePage, while "storepage" or an empty string falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SitemapPresentationFormat =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
