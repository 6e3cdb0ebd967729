/*
 * Parcelable pick-up availability state for one product: an optional preferred store id and the
 * stock button model.
 */
package app.belvelix

import android.os.Parcelable
import eu.telmetix.designsystem.atoms.button.ButtonModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpInTheStoreAvailabilityViewState(
    val productId: String,
    val preferredStoreId: String?,
    val storeStockButtonViewState: ButtonModel
) : Parcelable
