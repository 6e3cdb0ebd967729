/*
 * Reads the filter screen's navigation arguments, a search query and a filter store id, back out
 * of a Bundle, and throws IllegalArgumentException when either is absent or the query is null.
 */
package search.filter.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.search.filter.compose.SearchQuery
import java.io.Serializable

data class FilterFragmentArgs(
    val searchQuery: SearchQuery,
    val filterStoreId: Long
) : NavArgs {

    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            // Set before any read so the Parcelable or Serializable query can be rebuilt with this
            // app's class loader.
            bundle.classLoader = FilterFragmentArgs::class.java.classLoader
            val __searchQuery : SearchQuery?
            if (bundle.containsKey("searchQuery")) {
                if (Parcelable::class.java.isAssignableFrom(SearchQuery::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchQuery::class.java)) {
                    // A stored value of another type fails this cast, while a stored null passes
                    // it and is rejected by the check below.
                    __searchQuery = bundle.get("searchQuery") as SearchQuery?
                } else {
                    throw UnsupportedOperationException(SearchQuery::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchQuery == null) {
                    throw IllegalArgumentException("Argument \"searchQuery\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchQuery\" is missing " +
                        "and does not have an android:defaultValue")
            }
            val __filterStoreId : Long
            // containsKey is checked first because getLong alone would return 0 for a missing key.
            if (bundle.containsKey("filterStoreId")) {
                __filterStoreId = bundle.getLong("filterStoreId")
            } else {
                throw IllegalArgumentException("Required argument \"filterStoreId\" is missing " +
                        "and does not have an android:defaultValue")
            }
            // Example: a bundle holding a query and filterStoreId 42 yields
            // FilterFragmentArgs(query, 42).
            return FilterFragmentArgs(__searchQuery, __filterStoreId)
        }
    }
}
