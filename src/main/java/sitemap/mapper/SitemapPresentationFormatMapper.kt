/*
 * Translates the GraphQL sitemap presentation format into the app's PageType, one to one for the
 * ten listed formats.
 */
package sitemap.mapper

import app.graphql.SitemapPresentationFormat
import app.content.model.PageType

class SitemapPresentationFormatMapper {

    fun toPresentationFormat(presentationFormat: SitemapPresentationFormat) = presentationFormat.run {
        // Any value not listed here falls to PageType.UNKNOWN instead of throwing, so callers
        // always get a PageType.
        when (this) {
            SitemapPresentationFormat.AdviceHub -> PageType.AdviceHub
            SitemapPresentationFormat.AdvicePage -> PageType.AdvicePage
            SitemapPresentationFormat.BrandedPage -> PageType.BrandedPage
            SitemapPresentationFormat.CorporatePage -> PageType.CorporatePage
            SitemapPresentationFormat.FilterPresentation -> PageType.FilterPresentation
            SitemapPresentationFormat.GenericPage -> PageType.GenericPage
            SitemapPresentationFormat.HomepagePresentation -> PageType.HomepagePresentation
            SitemapPresentationFormat.StorePage -> PageType.StorePage
            SitemapPresentationFormat.Top10Presentation -> PageType.Top10Presentation
            SitemapPresentationFormat.VisualPresentation -> PageType.VisualPresentation
            else -> PageType.UNKNOWN
        }
    }
}
