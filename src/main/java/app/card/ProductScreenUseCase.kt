package app.card

import androidx.compose.runtime.Composable
import app.bootstrap.ComposeScreens
import app.ui.buttonstate.IconButtonViewState
import app.ui.state2.TextViewState

/**
 * The debug tool's video upload's title bar (app/welvivik/WelviVikScreen.kt): the title with its
 * navigation icon, which is the tree's [ComposeScreens] under the names that screen calls.
 */
@Composable
fun ProductScreenUseCase(titleState: TextViewState, navigationIcon: IconButtonViewState, onNavigationClick: () -> Unit) =
    ComposeScreens(title = titleState, icon = navigationIcon, onBackClick = onNavigationClick)
