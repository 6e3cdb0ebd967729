package weltetec

import android.os.Parcelable
import eu.telmetix.shop.augmentedreality.ARInput
import kotlinx.parcelize.Parcelize

/**
 * State of the choose-surface screen: the AR input the choice is made for. Parcelable, as the
 * screen keeps it in its saved instance state; the flag starts false on a first launch.
 */
@Parcelize
data class WelteTecViewState(
    val arInput: ARInput,
    val isLoading: Boolean
) : Parcelable
