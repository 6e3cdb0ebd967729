package topbar

import androidx.compose.runtime.Composable
import app.bootstrap.ComposeScreens
import app.ui.buttonstate.IconButtonViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

/** A screen's title bar with its back arrow, as the energy screens show it ([ComposeScreens]). */
@Composable
fun TopBar(title: TextViewState, onBack: () -> Unit) =
    ComposeScreens(title = title, icon = IconButtonViewState(R.drawable.ic_back_arrow), onBackClick = onBack)
