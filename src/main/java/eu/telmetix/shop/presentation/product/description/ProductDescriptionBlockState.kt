package eu.telmetix.shop.presentation.product.description

import android.os.Parcelable
import eu.telmetix.shop.domain.product.Description
import kotlinx.parcelize.Parcelize
import mvi.UiState

/**
 * What the product description sheet opens with: the product it belongs to and its description.
 */
@Parcelize
data class ProductDescriptionBlockState(
    val productId: String,
    val description: Description,
) : UiState, Parcelable
