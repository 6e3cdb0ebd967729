/*
 * Stands in for the shop's content service (Hemingway) on its GraphQL server: the advice and store
 * pages that hold an article, each a site-map node with its article and the article's blocks, looked up by the
 * node's relative URL (the search area's site-map resolver answers them after its category pages).
 * A node without an article is a page of the web shop, which the app opens on its web view at the
 * node's relative URL (with or without the locale's language segment): its title.
 */
package shopserver.areas

import shopserver.Area
import shopserver.Call
import shopserver.Response
import shopserver.Routes

object Articles : Area("articles.json") {

    /** The advice page of the call's relative URL, with its article; null for any other URL. */
    fun Call.articlePage(): Map<String, Any?>? = data.table("articlePages").firstOrNull { it["relativeUrl"] == args["relativeUrl"] }

    override fun Routes.install() {
        for (prefix in listOf("", "nl/", "fr/", "en/", "de/")) {
            data.table("articlePages").filter { it["article"] == null }.forEach { page ->
                rest("GET", "/$prefix${page["relativeUrl"].toString().trim('/')}") {
                    Response.html("<!DOCTYPE html>\n<html><head><title>${page["title"]}</title></head><body>\n<h1>${page["title"]}</h1>\n</body></html>")
                }
            }
        }
    }
}
