package eu.telmetix.shop.presentation.product.secondchance

import accessory.query.SecondChanceProductQuery
import androidx.lifecycle.viewModelScope
import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.cart.repository.ShoppingCartRepository
import app.common2.BaseViewModel
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.SecondChanceProductKind
import app.graphql.SecondChanceProductState
import com.apollographql.apollo3.ApolloClient
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.launch

/**
 * The second chance product page's view model, which the tree holds nowhere but through its callers
 * (the first-commit `SecondChanceFragment.kt` injects its `Factory`; `LoadProductCoroutine.kt` loads
 * the product through the `SecondChanceProduct` query; `SecondChanceAction2` holds the effects it
 * sends). It loads the second chance product [secondChanceProductId] with its main product into
 * [ViewState], shows [ViewState.ErrorContent] when the server has no such product or the call
 * fails, adds it to the cart as a second chance product (the basket call's `add_second_chance`, as
 * the search's `AddSecondChanceProductCoroutine.kt` asks for it), which raises the cart count, and
 * sends the page back.
 */
class SecondChanceViewModel(
    val secondChanceProductId: String,
    private val apolloClient: ApolloClient,
    private val shoppingCartRepository: ShoppingCartRepository,
) : BaseViewModel<SecondChanceViewModel.ViewState, SecondChanceAction2>(ViewState.PlaceholderContent) {

    init {
        load()
    }

    /** Loads the product again, as the error state's retry asks. */
    fun load() {
        setState(ViewState.PlaceholderContent)
        viewModelScope.launch {
            val product = runCatching {
                ApolloQueries.query(
                    apolloClient,
                    SecondChanceProductQuery(
                        id = secondChanceProductId,
                        pageLayoutInput = ProductPageLayoutVisitDimensions(device = ArgumentValue.GraphQLOptionalInputValue("mobile")),
                    ),
                ).data?.secondChanceProduct
            }.getOrNull()
            setState(product?.let(::content) ?: ViewState.ErrorContent)
        }
    }

    /**
     * Adds the second chance product to the cart (the cart count follows) and then shows the
     * cross-sell of its main product; a failure shows the add-to-cart error.
     */
    fun addToCart() {
        viewModelScope.launch {
            val result = shoppingCartRepository.addProductToCart(secondChanceProductId, null, true)
            val mainProductId = (state.value as? ViewState.Content)?.mainProductId
            when {
                result !is Resource.Success -> sendEvent(SecondChanceAction2.ShowAddToCartError)
                mainProductId != null -> sendEvent(SecondChanceAction2.ToCrossSell(mainProductId))
            }
        }
    }

    fun navigateBack() = sendEvent(SecondChanceAction2.NavigateBack())

    private fun content(product: SecondChanceProductQuery.SecondChanceProduct) = ViewState.Content(
        mainProductId = product.mainProduct.id.toString(),
        name = product.mainProduct.name,
        salesPrice = product.salesPrice.includingVat,
        newPrice = product.mainProduct.salesPrice.includingVat,
        imageUrls = product.images.map { it.highAndLowImage.large.toString() },
        state = when (product.state) {
            SecondChanceProductState.LIKE_NEW -> R.string.second_chance_product_state_like_new
            SecondChanceProductState.LIGHTLY_USED -> R.string.second_chance_product_state_lightly_used
            SecondChanceProductState.VISIBLY_DAMAGED -> R.string.second_chance_product_state_visibly_damaged
            else -> null
        },
        type = when (product.type) {
            SecondChanceProductKind.RETURNED -> R.string.second_chance_product_type_returned
            SecondChanceProductKind.REPAIRED -> R.string.second_chance_product_type_repaired
            SecondChanceProductKind.REFURBISHED -> R.string.second_chance_product_type_refurbished
            else -> null
        },
        conditions = product.productConditions,
        description = product.description,
    )

    /** What the page shows: a placeholder while loading, the second chance product, or the error state. */
    sealed interface ViewState {
        object PlaceholderContent : ViewState
        object ErrorContent : ViewState
        data class Content(
            val mainProductId: String,
            val name: String,
            val salesPrice: Double,
            /** The price of the main product new. */
            val newPrice: Double,
            val imageUrls: List<String>,
            /** The product's state (like new, lightly used, visibly damaged), as a string resource. */
            val state: Int?,
            /** How it came back (returned, repaired, refurbished), as a string resource. */
            val type: Int?,
            val conditions: List<String>,
            val description: String?,
        ) : ViewState
    }

    /** Builds the page's view model for the second chance product. */
    fun interface Factory {
        fun create(secondChanceProductId: String): SecondChanceViewModel
    }
}
