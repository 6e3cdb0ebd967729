/*
 * Side effects of the entrance view model; ToAr requests AR for a product.
 */
package app.invoicedownload

import mvi.UiEffect

internal sealed interface ProductIntent : UiEffect {
    data class ToAr(val productId: String) : ProductIntent
}
