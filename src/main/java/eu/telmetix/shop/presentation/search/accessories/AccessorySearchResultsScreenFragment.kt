package eu.telmetix.shop.presentation.search.accessories

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.injection.FragmentInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.common.domain.SearchQuery
import eu.telmetix.shop.presentation.search.results.SearchPageSource
import eu.telmetix.shop.presentation.search.results.showSearchResults
import javax.inject.Inject

/**
 * The accessories of one accessory category under the main graph's name
 * (`AccessorySearchResultsFragment.kt` beside it is another version, over the `BaseSearchFragment`
 * and `AccessorySearchArgs` that stand nowhere in the tree): it shows what the category's path
 * (the route's `pathSearchQuery`, which the product page's accessories section and the accessory
 * categories send) finds in the base search layout.
 */
class AccessorySearchResultsFragment : Fragment(R.layout.fragment_base_search) {

    @Inject
    lateinit var searchPage: SearchPageSource

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSearchResults(view, SearchQuery.PathQuery(requireArguments().getString("pathSearchQuery").orEmpty()), searchPage)
    }
}
