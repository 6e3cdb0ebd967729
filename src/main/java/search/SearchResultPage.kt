/*
 * Holds one page of search products with the total result count and a nullable next page number,
 * compared by all three values.
 */
package search

class SearchResultPage (
    val totalResults: Int,
    val nextPage: Int?,
    val products: ArrayList<SearchProduct>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultPage) return false

        if (products != other.products) return false
        if (totalResults != other.totalResults) return false
        if (nextPage != other.nextPage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = products.hashCode()
        result = 31 * result + totalResults
        // A null nextPage adds 0 to the hash, matching page 0, while equals still separates them.
        result = 31 * result + (nextPage ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultPage(products=$products, totalResults=$totalResults, nextPage=$nextPage)"
    }


}
