/*
 * Draws a product image at the themed product-image size. When the ordered quantity is above one,
 * it overlays a count badge anchored to the image's top-end corner. The badge is constrained to
 * the image, not to the parent, so it moves with the image.
 */
package app.layout.nodes

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import app.result2.ResourceOrUrl
import app.theme.LocalComponentDimens
import app.imageview.ImageView
import quincy.productordered.ProductOrderedReferenceViewState

@Composable
internal fun QuantityBadgeContent(
    icon: ResourceOrUrl,
    viewState: ProductOrderedReferenceViewState,
) {
    ConstraintLayout {
        // There are two references: the image pins to the parent's top-start, and the badge pins
        // to the image.
        val (productFeatureImage, quantityBadge) = createRefs()

        val productFeatureImageSizeDp = LocalComponentDimens.current.productImage.size
        ImageView(
            icon,
            Modifier
                .size(productFeatureImageSizeDp)
                .constrainAs(productFeatureImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
        )

        // The badge is only shown when more than one item was ordered.
        if (viewState.quantity > 1) {
            QuantityBadge(
                quantity = viewState.quantity.toString(),
                modifier = Modifier.constrainAs(quantityBadge) {
                    // The badge's top and end match the image's top and end edges, so it sits
                    // inside that corner and overlaps the image. For example, a quantity of 3
                    // shows "3" there.
                    top.linkTo(productFeatureImage.top)
                    end.linkTo(productFeatureImage.end)
                },
            )
        }
    }
}
