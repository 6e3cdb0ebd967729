/*
 * Lists the five sort orders; the initial search always uses RELEVANCE.
 */
package search

enum class SortOrder {
    RELEVANCE,
    LOWEST_PRICE,
    HIGHEST_PRICE,
    BEST_SELLING,
    HIGHEST_RATED,
}
