/*
 * Draws the manual store selection screen from a StoreListState and turns user actions into
 * StoreEvent values sent through a single intentExecutor callback. storeSelectionContent wraps
 * that callback into one lambda per user action and hands them to storeSelectionScreen.
 * storeSelectionScreen keeps no state of its own, so it redraws purely from whatever state it is
 * given. It lays out a full-size column padded below the top system bar, a top bar, and a body
 * chosen by the state's type.
 */
package app.onboarding2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.storeselection.StoreEvent
import app.storeselection.StoreListState
import app.postalcode.StoreSelectionContent
import app.stubs.StoreSelectionLoading
import app.theme12.ThemeColorsProvider
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import com.google.android.gms.internal.ads.s03

/**
 * Adapts the single event callback into the separate lambdas storeSelectionScreen expects, so the
 * screen needs no knowledge of StoreEvent.
 */
@Composable
internal fun storeSelectionContent(
    state: StoreListState,
    intentExecutor: (StoreEvent) -> Unit
) {
    s03.a {
        storeSelectionScreen(
            state = state,
            onStoreSelected = { storeId ->
                intentExecutor(StoreEvent.OnStoreSelected(storeId))
            },
            onUpNavigation = { intentExecutor(StoreEvent.OnCloseClicked) },
            onCloseClick = { intentExecutor(StoreEvent.OnBackPressed) }
        )
    }
}

@Composable
internal fun storeSelectionScreen(
    state: StoreListState,
    onStoreSelected: (String) -> Unit,
    onUpNavigation: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Only the top system-bar inset is applied, so the column may extend beneath the bottom system
    // bar.
    Column(
        modifier = Modifier
            .background(ThemeColorsProvider.colors.background)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
    ) {
        // Drawn for every state, so the close action stays reachable while loading and on error.
        QuincyTopNavigationButtons(QuincyTopNavigationButtonsViewState(isBackButtonVisible = false), onCloseClick = onCloseClick)
        // Idle and Error draw nothing below the top bar.
        when (state) {
            is StoreListState.Loading -> StoreSelectionLoading(state)
            is StoreListState.Content -> StoreSelectionContent(
                state = state,
                onStoreSelected = onStoreSelected,
                onNavigationClick = onUpNavigation
            )
            is StoreListState.Idle, StoreListState.Error -> Unit
        }
    }
}
