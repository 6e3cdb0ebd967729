package eu.telmetix.shop.presentation.catalog.search

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.catalog.search.CatalogSearchFragmentArgs
import app.injection.FragmentInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.common.domain.SearchQuery
import eu.telmetix.shop.presentation.search.results.SearchPageSource
import eu.telmetix.shop.presentation.search.results.showSearchResults
import javax.inject.Inject

/**
 * The catalog search results of a category's path under the main graph's name
 * (`CatalogSearchFragment.kt` beside it is another version, over the `BaseSearchFragment` that
 * stands nowhere in the tree, as does its view model's state): it shows what the built
 * [CatalogSearchFragmentArgs]' path search query finds in the base search layout.
 */
class CatalogSearchFragment : Fragment(R.layout.fragment_base_search) {

    @Inject
    lateinit var searchPage: SearchPageSource

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = CatalogSearchFragmentArgs.fromBundle(requireArguments())
        showSearchResults(view, SearchQuery.PathQuery(args.pathSearchQuery), searchPage)
    }
}
