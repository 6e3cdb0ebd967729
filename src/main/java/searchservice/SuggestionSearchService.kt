/*
 * Declares a suspending search that maps a query string to a string.
 */
package searchservice

interface SuggestionSearchService {
    suspend fun search(query: String): String
}
