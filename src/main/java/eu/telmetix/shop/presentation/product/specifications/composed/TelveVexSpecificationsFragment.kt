/*
 * Shows composed product specifications in a bottom sheet. The view model comes from a factory
 * given the product id from the navigation arguments. Each rendered state fills a header list with
 * one entry per product and a vertical list with the groups of the selected product. Actions from
 * header entries go through onUi into handleAction.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import adapters.ActionEvent
import adapters.ActionRelay
import adapters.TelveVexSpecificationCategoryItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.screen.layout.BaseBottomSheetDialogFragment
import app.compose.screen.layout.BaseViewModel
import app.orders.cancel.CancelOrderView
import disposables.DisposableBag
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationItem
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentTelveVexSpecificationsBinding
import javax.inject.Inject
import productspecs.ComposedProductCategoryTitle
import productspecs.ComposedProductEffect
import productspecs.ComposedProductHeaderItem
import productspecs.ComposedProductSpacer
import productspecs.ComposedProductSpecificationsArgs
import ui.UiAction
import ui.UiEffect
import ui.UiState
import by.kirich1409.viewbindingdelegate.viewBinding

class TelveVexSpecificationsFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var cancelOrderView: CancelOrderView

    @Inject
    lateinit var viewModelFactory: ComposedSpecificationsActionHandler.ComposedSpecificationsActionHandlerFactory

    private val binding by viewBinding(FragmentTelveVexSpecificationsBinding::bind)

    private val navArgs by navArgs<ComposedProductSpecificationsArgs>()
    private val disposables = DisposableBag()
    private val specsAdapter: ActionRelay<ActionEvent>
    private val headerAdapter: ActionRelay<ActionEvent>

    /**
     * Both relays are made once per fragment instance and are reattached to each new view in
     * onViewCreated.
     */
    init {
        headerAdapter = ActionRelay<ActionEvent>()
        specsAdapter = ActionRelay<ActionEvent>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_composed_product_specifications, container, false)
    }

    override fun onDetach() {
        // Disposes held subscriptions before the base class detaches.
        disposables.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewProductSpecificationsHeader.adapter = headerAdapter
        binding.viewProductSpecificationsList.adapter = specsAdapter
        binding.viewProductSpecificationsList.layoutManager = LinearLayoutManager(activity)
    }

    override fun getViewModel(): BaseViewModel {
        // navArgs is read lazily here, so the arguments must already be set when the base class
        // asks for the view model.
        return viewModelFactory.create(navArgs.productId)
    }

    override fun renderState(uiState: UiState) {
        // The cast throws ClassCastException if any other state type arrives.
        uiState as TelveVexSpecificationsBlockState
        headerAdapter.update(uiState.specifications.map {
            ComposedProductHeaderItem(it.headerViewState, this::onUi)
        }
        )
        // Only the selected product's groups are listed. Each becomes a section with a title
        // header, a spacer footer and one row per specification.
        specsAdapter.update(uiState.selectedSpecs.specs.map { telveVexSpecificationCategoryViewState ->
            TelveVexSpecificationCategoryItem().apply {
                setHeader(ComposedProductCategoryTitle(telveVexSpecificationCategoryViewState.title))
                setFooter(ComposedProductSpacer())
                // Null specifications or a null list give an empty section, and null entries are
                // dropped, so [a, null, b] gives two rows.
                addAll(
                    telveVexSpecificationCategoryViewState.specifications?.specs?.filterNotNull()
                        ?.map { specs ->
                            specs.let { ShortSpecificationItem(it) }
                        }.orEmpty()
                )
            }
        })
    }

    override fun handleEffect(effect: UiEffect) {
        effect as ComposedProductEffect
    }

    /**
     * Passed to each header item as its callback, this forwards the item's action to the base
     * class's handleAction.
     */
    private fun onUi(uiAction: UiAction) {
        handleAction(uiAction)
    }
}
