/*
 * Stands in for the shop's content service (Hemingway) on its GraphQL server: the advice and store
 * pages that hold an article, each a site-map node with its article and the article's blocks, looked up by the
 * node's relative URL (the search area's site-map resolver answers them after its category pages).
 */
package shopserver.areas

import shopserver.Area
import shopserver.Call
import shopserver.Routes

object Articles : Area("articles.json") {

    /** The advice page of the call's relative URL, with its article; null for any other URL. */
    fun Call.articlePage(): Map<String, Any?>? = data.table("articlePages").firstOrNull { it["relativeUrl"] == args["relativeUrl"] }

    override fun Routes.install() = Unit
}
