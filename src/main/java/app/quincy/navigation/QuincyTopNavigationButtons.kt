package app.quincy.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.textlink.StatefulButton
import app.ui.buttonstate.IconButtonViewState
import app.ui.theme.ColorSchemes
import eu.telmetix.shop.R

/**
 * This component visualizes the navigation buttons for a Quincy page at the top of the content.
 * It also triggers the given callbacks when a button is pressed.
 */
@Composable
fun QuincyTopNavigationButtons(
    viewState: QuincyTopNavigationButtonsViewState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = { },
    onCloseClick: () -> Unit
) {
    // The Box applies the modifier parameter and always fills the full width.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Back button aligns to the start edge, so hiding it leaves close still pinned right.
        if (viewState.isBackButtonVisible) {
            StatefulButton(
                iconButtonViewState = IconButtonViewState(R.drawable.ic_back_arrow),
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.CenterStart),
                contentColor = ColorSchemes.colorScheme.onSurface
            )
        }

        // Close button aligns to the end edge; onCloseClick has no default, so callers must supply
        // it.
        if (viewState.isCloseButtonVisible) {
            StatefulButton(
                iconButtonViewState = IconButtonViewState(R.drawable.ic_navigation_cross),
                contentColor = ColorSchemes.colorScheme.onSurface,
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}
