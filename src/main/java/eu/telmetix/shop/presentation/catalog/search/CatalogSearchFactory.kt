/*
 * Builds the search view model through the fragment's injected assisted factory, URL-decoding the
 * title argument as UTF-8 into the query and passing the referrer argument unchanged.
 */
package eu.telmetix.shop.presentation.catalog.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.net.URLDecoder

class CatalogSearchFactory(private val fragment: CatalogSearchFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.viewModelFactorySearch.create(
            query = fragment.args.title?.let { URLDecoder.decode(it, "UTF-8") },
            referrer = fragment.args.feedbackRatingReferrer
        ) as T
    }
}
