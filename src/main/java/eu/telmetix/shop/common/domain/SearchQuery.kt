/*
 * Distinguishes a search given as a path from one given as free text.
 */
package eu.telmetix.shop.common.domain

sealed class SearchQuery {
    data class PathQuery(
        val path: String
    ) : SearchQuery()

    data class StringQuery(
        val query: String
    ) : SearchQuery()
}
