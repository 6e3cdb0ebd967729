/*
 * Draws an optional back button at the start and an optional close button at the end of a
 * full-width row. Both share one icon color from ThemeColorsProvider, and their clicks go straight
 * to the supplied callbacks.
 */
package app.topnavigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.textlink.StatefulButton
import app.theme12.ThemeColorsProvider
import app.ui.buttonstate.IconButtonViewState
import eu.telmetix.shop.R

/**
 * onBackClick defaults to doing nothing, while onCloseClick must be given; the default view state
 * shows both buttons.
 */
@Composable
fun QuincyTopNavigationButtons(
    viewState: QuincyTopNavigationButtonsViewState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // When the flag is false, the button is left out of composition entirely, and the close
        // button keeps its end alignment on its own.
        if (viewState.isBackButtonVisible) {
            StatefulButton(
                iconButtonViewState = IconButtonViewState(R.drawable.ic_back_arrow),
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.CenterStart),
                contentColor = ThemeColorsProvider.colors.iconPrimary,
            )
        }

        if (viewState.isCloseButtonVisible) {
            StatefulButton(
                iconButtonViewState = IconButtonViewState(R.drawable.ic_navigation_cross),
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.CenterEnd),
                contentColor = ThemeColorsProvider.colors.iconPrimary,
            )
        }
    }
}
