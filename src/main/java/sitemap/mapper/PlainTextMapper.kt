/*
 * Reads the store's slug from a store-by-id query; a missing store or missing store information
 * gives null.
 */
package sitemap.mapper

import networking.SuspendTransformer
import app.sitemap.query.StoreSitemapNodePathByIdQuery

internal class PlainTextMapper : SuspendTransformer<StoreSitemapNodePathByIdQuery.Data, String?> {

    override suspend fun transform(input: StoreSitemapNodePathByIdQuery.Data): String? {
        return input.storeById?.storeInformation?.run {
            slug
        }
    }
}
