/*
 * Turns a list of summarised products into the wish list screen state. An empty list yields the
 * empty-content state, built from the theme and the empty title and message resources. Any other
 * list yields one product card per product. Each card is assembled by passing summary fields
 * through the mappers, formatters and repositories in the injected ProductCardDependencies, and
 * the result is always wrapped in a WishListViewState.
 */
package eu.telmetix.shop.presentation.wishlist

import addtocart.ButtonModel
import app.cart.reactive.ScreenType
import delivery.DeliveryInfo
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import app.featureflag.FeatureFlag
import app.price.view.PriceViewModelMapper
import app.di.factory.SalesPriceFormatter
import app.product2.PersonalDiscount
import app.product2.PromoIcon
import app.product2.SummarisedProduct
import app.productcard.ProductCardDependencies
import app.productcard.ProductCardViewState
import theme.AppTheme
import usps.UspMapper
import eu.telmetix.shop.presentation.wishlist.WishListViewState

class WishListStateMapper(
    val dependencies: ProductCardDependencies,
) {

    fun mapToState(
        products: List<SummarisedProduct>,
        canIShareTheWishList: Boolean,
        showLinkToLogin: Boolean,
        theme: AppTheme,
    ): WishListViewState {
        // The branch decides which ViewState subtype fills the screen; an empty list never reaches
        // the per-product mapping below.
        val content = if (products.isNotEmpty()) {
            // mapIndexed keeps the input order, and the index and list size go into each card, so
            // for three products the cards receive positions 0, 1 and 2, each with a total of 3.
            val productCards = products.mapIndexed { index, summarisedProduct ->
                val summary = summarisedProduct.summary
                val salesPrice = summary.salesPrice
                val productId = summarisedProduct.id
                val isNextDayDelivery = summary.isNextDayDelivery
                val availabilityState = summary.availabilityState
                // Null when the summary has no such title; otherwise the string resource is used
                // as a format pattern with the title as its argument.
                val coolbluesChoiceTitle = summary.coolbluesChoiceInformationTitle?.let {
                    dependencies.resourceProvider.getString(R.string.coolblues_choice_title).format(it)
                }
                // A missing image gives a null URL rather than a built one.
                val imageUrl = summary.image?.let { dependencies.imageUrlBuilder.build(it) }
                val reviewRating = dependencies.reviewRatingConverter.reviewRating
                val average = summary.reviewSummary.average
                val count = summary.reviewSummary.count
                // Keeps both the raw average and count and their formatted text, so the card holds
                // the numbers alongside what it shows.
                val averageRating = ReviewInfoModel.AverageRating(
                    average,
                    reviewRating.formatAverage(average),
                    count,
                    reviewRating.formatCount(count),
                    false,
                )
                val deliveryPropositions =
                    dependencies.uspMapper.map(UspMapper.Params(emptyList(), summary.usps, null))
                val salesPriceViewState = SalesPriceFormatter.createSalesPrice(
                    dependencies.stockRepository,
                    salesPrice,
                    summary.listPrice,
                    SalesPriceViewState.Size.SMALL,
                    summary.priceLabel,
                )
                val availability =
                    dependencies.availabilityStateMapper.toAvailabilityState(availabilityState, isNextDayDelivery)
                // Null if there is no personal discount or it has no label; otherwise the label
                // text is wrapped as a text promo icon and mapped.
                val promoLabel = summary.personalDiscount?.discountLabel?.let { text ->
                    dependencies.wishListRepository.map(PromoIcon.TextPromoIcon(text))
                }
                val buttonViewState = ButtonModel.create(dependencies.cartRepository, availabilityState, salesPrice)
                val energyLabel = dependencies.energyLabelMapper.map(summary.energyLabel)
                // The flag is queried again for each product inside the loop and stored on each
                // card.
                val hasMultiplePromoLabels = dependencies.featureFlags.isEnabled(FeatureFlag.MULTIPLE_PROMO_LABELS)
                // Copies the summary's discount fields into a PersonalDiscount for the price
                // mapper; a missing discount stays null.
                val personalDiscount =
                    summary.personalDiscount?.let { PersonalDiscount(it.discount, it.discountedPrice, it.discountLabel) }
                // The price and stock state reuses the sales price, list price and availability
                // used above, with delivery info built from the next-day flag.
                val priceAndStock = dependencies.priceViewModelMapper.mapToPriceUiState(
                    PriceViewModelMapper.Params(
                        salesPrice,
                        summary.listPrice,
                        availabilityState,
                        personalDiscount,
                        false,
                        null,
                        false,
                        null,
                        DeliveryInfo(isNextDayDelivery, null, null, null, true),
                        true,
                        summary.brandName,
                    ),
                )
                // Arguments are positional, so their order must match the ProductCardViewState
                // constructor; the share flag comes straight from the caller and the screen type
                // marks the card as a wish list card.
                ProductCardViewState(
                    productId,
                    salesPrice,
                    availabilityState,
                    summary.name,
                    imageUrl,
                    null,
                    promoLabel,
                    coolbluesChoiceTitle,
                    averageRating,
                    deliveryPropositions,
                    salesPriceViewState,
                    availability,
                    buttonViewState,
                    canIShareTheWishList,
                    null,
                    null,
                    energyLabel,
                    summary.releaseDate,
                    products.size,
                    index,
                    ScreenType.WISHLIST,
                    null,
                    hasMultiplePromoLabels,
                    null,
                    null,
                    priceAndStock,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                )
            }
            WishListContentComponent.ViewState.Content(
                products = productCards,
                canIShareTheWishList = true,
                showLinkToLogin = showLinkToLogin,
            )
        } else {
            WishListContentComponent.ViewState.Empty(
                EmptyContentOrganism.ViewState(
                    theme,
                    R.string.empty_wish_list_title,
                    R.string.empty_wish_list_message,
                ),
            )
        }

        return WishListViewState(content)
    }
}
