/*
 * Rebuilds the filter screen's arguments from a Bundle. It requires both a non-null searchQuery
 * and a filterStoreId, and it throws instead of falling back to defaults.
 */
package app.search.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import eu.telmetix.shop.search.filter.SearchQuery
import java.io.Serializable

data class FilterFragmentArgs(
    val searchQuery: SearchQuery,
    val filterStoreId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            // The loader is set to this class's own loader before the SearchQuery object is read
            // back, so that the app's class can be found when it is unparceled.
            bundle.setClassLoader(FilterFragmentArgs::class.java.classLoader)
            val __searchQuery : SearchQuery?
            if (bundle.containsKey("searchQuery")) {
                if (Parcelable::class.java.isAssignableFrom(SearchQuery::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchQuery::class.java)) {
                    // A key that is present but mapped to null is rejected here, separately from a
                    // missing key.
                    __searchQuery = bundle.get("searchQuery") as SearchQuery?
                    if (__searchQuery == null) {
                        throw IllegalArgumentException("""Argument "searchQuery" is marked as non-null but was passed a null value.""")
                    }
                } else {
                    throw UnsupportedOperationException(SearchQuery::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("""Required argument "searchQuery" is missing and does not have an android:defaultValue""")
            }
            val __filterStoreId : Long
            if (bundle.containsKey("filterStoreId")) {
                // getLong cannot yield null, so only the key's presence is checked. A bundle
                // without this key throws even when searchQuery was valid.
                __filterStoreId = bundle.getLong("filterStoreId")
            } else {
                throw IllegalArgumentException("""Required argument "filterStoreId" is missing and does not have an android:defaultValue""")
            }
            return FilterFragmentArgs(__searchQuery, __filterStoreId)
        }
    }
}
