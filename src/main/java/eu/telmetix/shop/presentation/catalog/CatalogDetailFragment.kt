package eu.telmetix.shop.presentation.catalog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.common2.ViewModelFactory
import app.injection.FragmentInjector
import eu.telmetix.shop.R
import javax.inject.Inject

/**
 * The main graph's catalog detail (route catalogDetail/{categoryGroupId}): its [CatalogDetailViewModel],
 * built for the group id and started once, loads the group; each of its categories' titles is listed
 * with its product types, a tapped one opening its catalog search results (ToSearch's base path).
 */
class CatalogDetailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: CatalogDetailViewModel.CatalogDetailViewModelFactory

    private val viewModel by lazy {
        val id = requireNotNull(requireArguments().getString("categoryGroupId"))
        ViewModelProvider(this, ViewModelFactory { viewModelFactory.create(id).apply { start() } })[CatalogDetailViewModel::class.java]
    }

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(inflater.context).apply { addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = (view as ScrollView).getChildAt(0) as LinearLayout
        viewModel.state.observe(viewLifecycleOwner) { state ->
            list.removeAllViews()
            (state.content as? CatalogDetailContent.Content)?.categories.orEmpty().forEach { category ->
                list.addView(TextView(list.context).apply { text = category.title })
                // A tapped product type searches its page, as the lowered click handler does (app/catalog/detail/SearchTermHandler.java).
                category.productTypes.forEach { type ->
                    list.addView(TextView(list.context).apply {
                        text = type.title
                        setOnClickListener { viewModel.handleIntent(CatalogDetailNavigationCommand.NavigateToSearch(type.url, type.title)) }
                    })
                }
            }
        }
        viewModel.events.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                CatalogDetailEffect.NavigateBack -> findNavController().navigateUp()
                is CatalogDetailEffect.ToSearch -> findNavController().navigate(
                    R.id.catalogSearchFragment,
                    bundleOf("pathSearchQuery" to effect.basePath, "title" to effect.title),
                )
                else -> Unit
            }
        }
    }
}
