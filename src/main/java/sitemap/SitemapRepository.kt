/*
 * Declares suspending loaders that each take a path and return a Result; the page and sitemap
 * results may hold null, and only the page loader also takes a Locale.
 */
package sitemap

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import java.util.Locale

interface SitemapRepository {

    suspend fun loadSitemapNode(path: String): Result<SitemapNode>

    suspend fun loadSitemapNodes(path: String): Result<SitemapNode>

    suspend fun loadSitemapPage(path: String, locale: Locale): Result<SitemapPage?>

    suspend fun loadSitemap(path: String): Result<Sitemap?>
}
