/*
 * Loads the sitemap node at a relative URL from the repository's loadSitemapNode. Callers can pass
 * a RelativeUrlQuery or a plain string; the string overload wraps the string and delegates to the
 * query overload.
 */
package app.navigation2

import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import sitemap.SitemapRepository

class GetSitemapNodeByRelativeUrlUseCase(private val repository: SitemapRepository) : SuspendFunction2<GetSitemapNodeByRelativeUrlUseCase.RelativeUrlQuery, Result<SitemapNode?>> {

	override suspend operator fun invoke(input: RelativeUrlQuery): Result<SitemapNode?> = repository.loadSitemapNode(input.url)

    /** The node at [url], as the deeplink screen asks it. */
    suspend operator fun invoke(url: String): Result<SitemapNode?> = invoke(RelativeUrlQuery(url))

    /**
     * Wraps the relative URL so that this use case fits the SuspendFunction2 input type.
     */
    data class RelativeUrlQuery(val url: String)
}
