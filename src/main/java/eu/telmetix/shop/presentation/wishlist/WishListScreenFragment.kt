package eu.telmetix.shop.presentation.wishlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.events.DirectPurchaseEvent
import app.analytics6.Tracker
import app.button.Button
import app.button.ButtonVariant
import app.di.providers3.GetWishListProductsUseCase
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.product2.SummarisedProduct
import app.providers.LocalDimensions
import app.quincy2.DirectPurchaseInstructionsEnabled
import currency.CurrencyFormatter
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import extensions.navigateToProduct
import javax.inject.Inject
import kotlinx.coroutines.launch
import price.PriceType
import productdisplay.ProductSource

/**
 * The main graph's wish list. `WishListFragment.kt` and `WishListViewModel.kt` are other versions
 * that stay out: that view model's content is `WishListContentComponent`'s state, whose product
 * rows are written against another `ProductCardMolecule`, and it maps the products through
 * `WishListStateMapper`, written against another `ProductCardDependencies`. This one fetches the
 * wish list through the built [GetWishListProductsUseCase] on each start and shows each product's
 * name and price (a tap on the name opens its product page), or the empty wish list's title and
 * message. While the customer is checked in to a store for a direct purchase (and the
 * `enable_direct_purchase_instructions` flag is on) it shows the other version's direct purchase
 * label: a tap tracks `DirectPurchaseEvent.PayInStore` and opens the direct purchase sheet by
 * `action_wishlistFragment_to_direct_purchase`, as that version's `WishListEvent.Back` and
 * `ToDirectPurchase` do.
 */
class WishListFragment : Fragment() {

    @Inject
    internal lateinit var getWishListProducts: GetWishListProductsUseCase

    @Inject
    internal lateinit var directPurchaseAvailability: DirectPurchaseInstructionsEnabled

    @Inject
    internal lateinit var tracker: Tracker

    /** Whether the direct purchase label shows, read on each start. */
    internal var showDirectPurchaseLabel by mutableStateOf(false)

    /** The last answer of the use case; null while the first fetch runs. */
    internal var products by mutableStateOf<Result<List<SummarisedProduct>>?>(null)

    private val currencyFormatter = CurrencyFormatter()

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { WishList(products) }
        }

    override fun onStart() {
        super.onStart()
        showDirectPurchaseLabel = directPurchaseAvailability()
        lifecycleScope.launch { products = getWishListProducts() }
    }

    @Composable
    private fun WishList(result: Result<List<SummarisedProduct>>?) {
        val dimensions = LocalDimensions.current
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensions.spacing04),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
        ) {
            VariantTextLabel(text = stringResource(R.string.wish_list_tab_fact), variant = TypographyStyle.H1Style)
            if (showDirectPurchaseLabel) {
                Button(stringResource(R.string.direct_purchase_instructions_header), ButtonVariant.SECONDARY, {
                    tracker.trackEvent(DirectPurchaseEvent.PayInStore)
                    findNavController().navigate(R.id.action_wishlistFragment_to_direct_purchase)
                })
            }
            val list = (result as? Result.Success)?.value ?: return@Column
            if (list.isEmpty()) {
                VariantTextLabel(text = stringResource(R.string.empty_wish_list_title), variant = TypographyStyle.SectionTitleStyle)
                VariantTextLabel(text = stringResource(R.string.empty_wish_list_message), variant = TypographyStyle.BodyStyle)
            }
            list.forEach { product ->
                VariantTextLabel(
                    text = product.summary.name,
                    variant = TypographyStyle.SectionTitleStyle,
                    modifier = Modifier.clickable { navigateToProduct(product.id, ProductSource.WISHLIST.value) },
                )
                VariantTextLabel(
                    text = currencyFormatter.format(product.summary.salesPrice, PriceType.ACCOUNTING),
                    variant = TypographyStyle.BodyStyle,
                )
            }
        }
    }
}
