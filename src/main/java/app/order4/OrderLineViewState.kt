/*
 * Parcelable state of one order line. A null imageViewState means no image is loaded and no
 * quantity badge is shown.
 */
package app.order4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import product.image.ProductImageViewState

@Parcelize
data class OrderLineViewState(
    val productId: String,
    val productName: String,
    val imageViewState: ProductImageViewState?,
    val quantity: Int?,
    val isProductTitleColorPrimary: Boolean
) : Parcelable
