package app.adapters2

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet

/**
 * Navigation action from the AR session to its TV-size sheet, with the sheet's view state under
 * the key that ScreenSizesSheetArgs reads.
 */
data class ScreenSizesDirection(val viewState: ScreenSizesSheet.ViewState) : NavDirections {
    override val actionId: Int = R.id.action_arSessionFragment_to_sizesSheetFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("viewState", viewState) }
}
