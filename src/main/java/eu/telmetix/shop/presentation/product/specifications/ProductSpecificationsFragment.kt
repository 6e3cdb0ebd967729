/*
 * Shows a product's specification categories as a list in a bottom sheet. The block state comes
 * from navigation arguments and seeds the view model through its assisted factory. Each state
 * passed to renderState becomes one group per category, holding a title item, a divider and one
 * row per non-null spec. These groups go into a single adapter that the RecyclerView receives in
 * onViewCreated.
 */
package eu.telmetix.shop.presentation.product.specifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import app.compose.screen.BaseBottomSheetDialogFragment
import app.compose.screen.BaseViewModel

import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationItem
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentProductSpecificationsBinding

import javax.inject.Inject

import com.xwray.groupie.GroupieViewHolder
import ls.j_2

import productspecifications.CategoryTitleItem
import productspecifications.ProductSpecificationsEffect
import productspecifications.ProductSpecificationsFragmentArgs
import productspecifications.SpecificationsDividerItem

import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupAdapter

class ProductSpecificationsFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ProductSpecificationsViewModel.ProductSpecificationsViewModelFactory

    private val binding: FragmentProductSpecificationsBinding by viewBinding(
        FragmentProductSpecificationsBinding::bind
    )
    private val navArgs: ProductSpecificationsFragmentArgs by navArgs()
    /**
     * One adapter lives as long as the fragment, so later renders update it in place.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated unattached because the fragment framework attaches the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_product_specifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding binds to the inflated view, so it can only be read from this point on.
        binding.viewProductSpecificationsList.adapter = adapter
        binding.viewProductSpecificationsList.layoutManager = LinearLayoutManager(activity)
    }

    override fun getViewModel(): BaseViewModel =
        viewModelFactory.create(navArgs.blockState)

    override fun onEvent(event: ProductSpecificationsEffect) {
        // No events to process at the moment
    }

    override fun renderState(state: ProductSpecificationsBlockState) {
        val logItems = state.specifications.map { specification ->
            j_2().apply {
                t(CategoryTitleItem(specification.title))
                s(SpecificationsDividerItem())
                // A null container or null entries add no rows: specs [a, null, b] give two items,
                // and a missing container gives an empty list.
                m(specification.specifications?.specs?.filterNotNull()?.map { spec ->
                    ShortSpecificationItem(spec)
                } ?: listOf())
            }
        }
        // update diffs against the current groups rather than resetting them.
        adapter.update(logItems)
    }
}
