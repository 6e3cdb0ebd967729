/*
 * Parcelable screen state for the order overview: toolbar with its title string, content starting
 * Idle, and cancel dialog state, null when no dialog.
 */
package eu.telmetix.shop.presentation.order

import android.os.Parcelable
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize
import mvi.UiState

@Parcelize
data class OrderOverviewBlockState(
    val toolBarViewState: ToolbarMolecule.ViewState = ToolbarMolecule.ViewState(
        textRes = R.string.order_overview_toolbar_title,
    ),
    val content: OrderOverviewState = OrderOverviewState.Idle,
    val dialogShown: CancelOrderDialogState? = null,
) : UiState, Parcelable
