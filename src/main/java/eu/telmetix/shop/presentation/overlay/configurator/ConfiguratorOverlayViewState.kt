/*
 * Holds the whole configurator overlay state as one immutable Parcelable value, so it can be
 * written to a Parcel and restored in one piece.
 */
package eu.telmetix.shop.presentation.overlay.configurator

import android.os.Parcelable
import androidx.annotation.Keep
import eu.telmetix.designsystem.atoms.button.ButtonViewState
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConfiguratorOverlayViewState(
    val accessorySlotClickedId: String,
    val addToCartButtonViewState: ButtonViewState,
    val salesPriceViewState: SalesPriceViewState,
    val mainProductItemViewState: MainProductItem.MainProductItemViewState,
    val accessoryViewStates: List<AccessoryItem.AccessoryItemViewState>,
    val configuratorOverlayContentViewState: ConfiguratorOverlayContentViewState = ConfiguratorOverlayContentViewState.Default,
    val totalDiscountPercentage: String?,
    val productTypeName: String
) : Parcelable
