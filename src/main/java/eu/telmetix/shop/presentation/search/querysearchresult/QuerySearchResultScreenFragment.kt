package eu.telmetix.shop.presentation.search.querysearchresult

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
 * The search results of a typed query under the main graph's name (`QuerySearchResultFragment.kt`
 * beside it is another version: its base `BaseSearchFragment`, the base's view state and actions
 * and its toolbar's lowered lambdas stand nowhere in the tree). It shows what the `searchQuery`
 * argument finds in the base search layout.
 */
class QuerySearchResultFragment : Fragment(R.layout.fragment_base_search) {

    @Inject
    lateinit var searchPage: SearchPageSource

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showSearchResults(view, SearchQuery.StringQuery(requireArguments().getString("searchQuery").orEmpty()), searchPage)
    }
}
