/*
 * Holds one titled group of short specifications; defaults let it be built empty, and null
 * specifications means no rows.
 */
package eu.telmetix.shop.presentation.product.specifications

import android.os.Parcelable

import androidx.annotation.Keep

import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductSpecificationCategory(
    val title: String = "",
    val specifications: ShortSpecificationsViewState? = null
) : Parcelable
