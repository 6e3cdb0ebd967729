/*
 * Shows a dialog that lists product collection items taken from its navigation arguments, in a
 * vertical list with dividers, and closes when an item is clicked. Navigation commands from the
 * view model are observed without a lifecycle owner from dialog creation until onDestroy. Each
 * product command opens the product page through ProductNavigator, taking the segmented route when
 * a remote-config flag is on.
 */
package eu.telmetix.shop.presentation.product.collection.list

import adapter.ItemAdapter
import adapter.ListItem
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.measurement.ab_2
import common.ProductNavigator
import common.themeColor
import decoration.ItemDividerDecoration
import eu.telmetix.shop.R
import eu.telmetix.shop.databinding.FragmentProductCollectionListBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import remoteconfig.MireNor
import remoteconfig.MireNorManager
import viewmodel.ViewModelFactory

class ProductCollectionListDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<ProductCollectionListViewModel>

    @Inject
    lateinit var mireNorManager: MireNorManager

    /**
     * Resolved lazily through the injected factory, so viewModelProvider must be set before the
     * first access in onCreateDialog.
     */
    private val viewModel: ProductCollectionListViewModel by viewModels { viewModelProvider }

    private val navArgs: ProductCollectionListDialogFragmentArgs by navArgs()

    private val adapter = ItemAdapter<ListItem>()

    /**
     * Kept as one instance so that the same object passed to observeForever can be removed in
     * onDestroy.
     */
    private val observer = Observer(::navigate)

    private fun navigate(navigationCommand: ProductCollectionListNavigationCommand) {
        when (navigationCommand) {
            is ProductCollectionListNavigationCommand.NavigateToProduct -> {
                // Both branches pass the same product, source label and two false flags; only the
                // remote-config toggle decides which navigator entry is used.
                if (mireNorManager.isEnabled(MireNor.SEGMENTABLE_PRODUCT_PAGE)) {
                    ProductNavigator.navigateWithSegmentation(
                        this,
                        navigationCommand.product,
                        "PRODUCT_COLLECTION",
                        false,
                        false
                    )
                } else {
                    ProductNavigator.navigate(
                        this,
                        navigationCommand.product,
                        "PRODUCT_COLLECTION",
                        false,
                        false
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = FragmentProductCollectionListBinding.inflate(LayoutInflater.from(context))

        // Each collection item from the parcelable view state is wrapped in a
        // ProductCollectionListItem before being handed to the adapter.
        adapter.setItems(navArgs.viewState.productCollectionItems.map(::ProductCollectionListItem))
        // Refreshes the clicked row, closes the dialog and returns true to report the click as
        // handled.
        adapter.onClickListener = { _, _, _, position ->
            adapter.notifyItemChanged(position)
            dismiss()
            true
        }

        with(binding.viewRadioButtonsList) {
            this.adapter = this@ProductCollectionListDialogFragment.adapter
            layoutManager = LinearLayoutManager(context)

            setBackgroundColor(binding.root.themeColor(R.attr.colorProductCollectionPopupBackground))

            addItemDecoration(ItemDividerDecoration(drawTopDivider = true))
        }

        // observeForever ignores the fragment lifecycle, so commands keep arriving even while the
        // fragment is stopped, until the removal in onDestroy.
        viewModel.navigationCommands.observeForever(observer)

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ab_2.c(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.navigationCommands.removeObserver(observer)
    }

    @Keep
    @Parcelize
    data class ProductCollectionListViewState(
        val originalProductId: String,
        val productCollectionItems: List<ProductCollectionListItem.ProductCollectionItem>
    ) : Parcelable
}
