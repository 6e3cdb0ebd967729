/*
 * Holds the overlay's whole screen state; only storeId is required, and the rest defaults to an
 * empty toolbar, InitialContent and the map feature off.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import android.os.Parcelable
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class StoreDetailFragmentOverlayViewState(
    val storeId: String,
    val toolbarViewState: ToolbarMolecule.ViewState = ToolbarMolecule.ViewState(),
    val content: StoreDetailContent = StoreDetailContent.InitialContent,
    val isMapFeatureEnabled: Boolean = false,
) : Parcelable
