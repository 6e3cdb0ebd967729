package app.gartatec.wiring

import android.os.Parcelable
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.shop.presentation.gartatec.GartaTecUiModel
import kotlinx.parcelize.Parcelize

/**
 * Immutable, parcelable screen state that callers replace through copy; the defaults mean a zero
 * badge count, no login button, no user name, no items and zero indices.
 */
@Parcelize
data class GartaTecViewState(
    val wishListIconViewState: IconWithBadge.State = IconWithBadge.State(0),
    val loginButtonState: ButtonModel? = null,
    val userName: String? = null,
    val itemsViewState: List<GartaTecUiModel>? = null,
    val totalIndices: Int = 0
) :
    Parcelable
