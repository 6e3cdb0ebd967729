/*
 * Renders the recently viewed row as a horizontally scrolling Row of 160dp cards, one for each
 * Product entry in the view state, and skips entries of other carousel kinds. Each card reports
 * itself as shown through a keyed effect. A tap on the card reports its position and the list
 * size. The card has a heart button for the wish list and a cart button that passes the product
 * with its position. Every callback comes from the caller, so the composable holds no state beyond
 * the scroll position.
 */
package recentlyviewed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.telmetix.shop.R
import productcard.ProductCarouselItem
import theme.LocalSpacing
import theme.themeColors

/**
 * The recently viewed products in a horizontally scrolling row, each by its name. Each product reports once that it
 * was shown, a tap on its card with its position out of the row's size, and a tap on its heart;
 * the heart is filled while the product is on the wish list.
 */
@Composable
fun RecentlyViewedProducts(
    viewState: RecentlyViewedProductsViewState,
    onProductClick: (ProductCarouselItem.Product, Int, Int) -> Unit,
    onProductShown: (ProductCarouselItem.Product) -> Unit,
    onWishListClick: (ProductCarouselItem.Product) -> Unit,
    onAddToCartClick: (ProductCarouselItem.Product, Int) -> Unit,
) {
    // The same spacing value is the row's side padding, the gap between cards and each card's
    // inner padding.
    val spacing = LocalSpacing.current.spacingDefault
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The index counts every item, skipped ones too: for items [product A, a non-product item,
        // product B], B reports index 2 and size 3.
        viewState.items.forEachIndexed { index, product ->
            if (product !is ProductCarouselItem.Product) return@forEachIndexed
            // The row is not lazy, so every card is composed at once and this fires for each
            // product on composition, not when it scrolls into view; keyed by productId, a
            // recomposition with the same id does not fire it again.
            LaunchedEffect(product.productId) { onProductShown(product) }
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .background(themeColors().surface, RoundedCornerShape(8.dp))
                    .clickable { onProductClick(product, index, viewState.items.size) }
                    .padding(spacing),
            ) {
                // Without a card, the product id is shown in place of a name.
                Text(text = product.card?.name ?: product.productId, modifier = Modifier.align(Alignment.BottomStart))
                IconButton(
                    onClick = { onWishListClick(product) },
                    modifier = Modifier.align(Alignment.TopEnd),
                ) {
                    // A null card or a null flag shows the not-added heart.
                    val icon = if (product.card?.isWishListed == true) R.drawable.ic_wish_list_added else R.drawable.ic_wish_list_not_added
                    Icon(painterResource(icon), contentDescription = null, tint = themeColors().iconDefault)
                }
                IconButton(
                    onClick = { onAddToCartClick(product, index) },
                    modifier = Modifier.align(Alignment.BottomEnd),
                ) {
                    Icon(painterResource(R.drawable.ic_cart), contentDescription = null, tint = themeColors().iconDefault)
                }
            }
        }
    }
}
