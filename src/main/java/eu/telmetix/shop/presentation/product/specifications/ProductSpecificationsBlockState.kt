/*
 * Screen state for the specifications sheet, Parcelable so the fragment can receive it as a
 * navigation argument.
 */
package eu.telmetix.shop.presentation.product.specifications

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import mvi.UiState

@Keep
@Parcelize
data class ProductSpecificationsBlockState(
    val productId: String,
    val specifications: List<ProductSpecificationCategory>,
) : UiState, Parcelable
