package eu.telmetix.shop.presentation.search.catalog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog3.CategoryGroup
import app.catalog3.GetCategoryGroups
import app.di2.ProductLinkBuilder
import app.injection.FragmentInjector
import app.mainscreen.ActionGlobalDeepLink
import by.kirich1409.viewbindingdelegate.viewBinding
import catalog.CatalogItemState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ItemCatalogBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.databinding.FragmentCatalogBinding
import eu.telmetix.shop.presentation.search.catalog.CatalogViewState.ContentState
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The catalog screen under the main graph's name (`CatalogFragment.kt` beside it is another
 * version, as is `CatalogViewModel.kt`): it loads the category groups through the built
 * [GetCategoryGroups] into [CatalogViewState] as that view model does (Loading, then Content; an
 * empty or failed result Empty, a thrown error Error) and lists each group's title. A tapped group
 * with no categories opens its page on the deep-link screen, as the search screen's catalog does;
 * any other opens the catalog detail by its route.
 */
class CatalogFragment : Fragment(R.layout.fragment_catalog) {

    @Inject
    lateinit var getCategoryGroups: GetCategoryGroups

    @Inject
    lateinit var linkBuilder: ProductLinkBuilder

    private val binding by viewBinding(FragmentCatalogBinding::bind)

    private var categoryGroups: List<CategoryGroup> = emptyList()

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = GroupAdapter<GroupieViewHolder>()
        binding.viewCatalogContent.layoutManager = LinearLayoutManager(requireContext())
        binding.viewCatalogContent.adapter = rows
        rows.setOnItemClickListener { item, _ -> onEffect(effectOf((item as CatalogRow).viewState.id)) }
        render(CatalogViewState(content = ContentState.Loading), rows)
        viewLifecycleOwner.lifecycleScope.launch {
            val content = runCatching { getCategoryGroups() }.fold(
                onSuccess = { result ->
                    if (result is Result.Success) {
                        categoryGroups = result.value
                        ContentState.Content(
                            catalog = categoryGroups.map { CatalogItemState(it.id, it.title) },
                            hasFilters = false,
                            canClearFilter = false,
                            totalResults = categoryGroups.sumOf { it.types.size },
                        )
                    } else {
                        ContentState.Empty
                    }
                },
                onFailure = {
                    if (it is CancellationException) throw it
                    ContentState.Error
                },
            )
            render(CatalogViewState(content = content), rows)
        }
    }

    private fun render(state: CatalogViewState, rows: GroupAdapter<GroupieViewHolder>) {
        val content = state.content
        binding.viewLoaderCatalog.isVisible = content is ContentState.Loading
        binding.viewCatalogContent.isVisible = content is ContentState.Content
        rows.update((content as? ContentState.Content)?.catalog.orEmpty().map(::CatalogRow))
    }

    /** A group without categories links straight to its page; any other id opens its detail. */
    private fun effectOf(id: String): CatalogEffect {
        val group = categoryGroups.firstOrNull { it.id == id }
        return if (group != null && group.types.isEmpty()) {
            CatalogEffect.ToDeeplink(linkBuilder.createBuilder(group.path).build().toString())
        } else {
            CatalogEffect.ToDetail(id)
        }
    }

    private fun onEffect(effect: CatalogEffect) {
        when (effect) {
            is CatalogEffect.ToDeeplink -> findNavController().navigate(ActionGlobalDeepLink(effect.url))
            CatalogEffect.NavigateBack -> findNavController().navigateUp()
            is CatalogEffect.ToDetail -> findNavController().navigate("catalogDetail/${effect.categoryId}")
        }
    }

    /** One row of the list: the group's title. */
    private class CatalogRow(val viewState: CatalogItemState) : BindableItem<ItemCatalogBinding>() {
        override fun getLayout(): Int = R.layout.item_catalog

        override fun initializeViewBinding(view: View): ItemCatalogBinding = ItemCatalogBinding.bind(view)

        override fun bind(viewBinding: ItemCatalogBinding, position: Int) {
            viewBinding.viewCatalogTitle.text = viewState.title
        }
    }
}
