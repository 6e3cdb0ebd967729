/*
 * Passes the search-redirect string unchanged to the repository's loadSitemapNodes and returns its
 * Result. Callers treat a success that holds null as no node.
 */
package app.navigation2

import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import sitemap.SitemapRepository

class GetSitemapNodeByGetSearchRedirectUseCase(private val repository: SitemapRepository) : SuspendFunction2<String, Result<SitemapNode?>> {

	override suspend operator fun invoke(input: String): Result<SitemapNode?> = repository.loadSitemapNodes(input)
}
