package eu.telmetix.shop.presentation.search.results

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalog.search2.SearchResultsProductsFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SearchQuery
import extensions.navigateToProduct
import kotlinx.coroutines.launch
import search.SearchFilter
import search.SortOrder

/** Asks one page of the products that a query finds. */
typealias SearchPageSource = suspend (SearchQuery, List<SearchFilter>, SortOrder) -> Result<SearchResultsProductsFragment>

/**
 * Fills the base search layout (`fragment_base_search`) of the written accessory results screen
 * (its `AccessorySearchResultsFragment.kt` extends another version's `search.base.BaseSearchFragment`,
 * which stands nowhere; `search/BaseSearchFragment.kt` is the query and catalog searches'): it asks the
 * first page of what [query] finds and shows the result count and the products' names, or, as the
 * search results' reducer does (`search/base/SearchResultsUpdate.java`), the no-results state with
 * the searched path or typed input when nothing is found. A tapped product opens the product page
 * with the results' source, as the other versions' fragments do.
 */
internal fun Fragment.showSearchResults(view: View, query: SearchQuery, searchPage: SearchPageSource) {
    val rows = GroupAdapter<GroupieViewHolder>()
    val results = view.requireViewById<RecyclerView>(R.id.view_search_results)
    results.layoutManager = LinearLayoutManager(requireContext())
    results.adapter = rows
    rows.setOnItemClickListener { item, _ -> navigateToProduct((item as ProductRow).product.id, "SEARCH_RESULT") }
    val count = view.requireViewById<TextView>(R.id.view_search_results_count)
    val noResults = view.requireViewById<View>(R.id.view_search_no_results)
    val emptyTitle = view.requireViewById<TextView>(R.id.view_text_empty_title)
    listOf(results, count, noResults, emptyTitle).forEach { it.isVisible = false }
    viewLifecycleOwner.lifecycleScope.launch {
        // A failed call shows neither the results nor the no-results state, as the results' view model leaves it.
        val page = (searchPage(query, emptyList(), SortOrder.RELEVANCE) as? Result.Success)?.value ?: return@launch
        val found = page.resultCount > 0
        results.isVisible = found
        count.isVisible = found
        noResults.isVisible = !found
        emptyTitle.isVisible = !found
        if (found) {
            count.text = resources.getQuantityString(R.plurals.filter_overview_button, page.resultCount, page.resultCount.toString())
            rows.update(page.products.map(::ProductRow))
        } else {
            emptyTitle.text = when (query) {
                is SearchQuery.PathQuery -> query.path
                is SearchQuery.StringQuery -> query.query
            }
        }
    }
}

/** One result: the product's name. */
private class ProductRow(val product: SearchResultsProductsFragment.Product) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = product.name
    }
}
