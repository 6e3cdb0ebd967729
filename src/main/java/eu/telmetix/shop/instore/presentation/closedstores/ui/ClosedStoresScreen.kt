/*
 * Draws the closed-stores sheet: a heading saying the stores are closed, and a button that sends
 * OnViewAllStoresClicked. Content draws only from string resources, so the sheet looks the same
 * whatever state arrives. Every effect is passed straight to stateMapper.navigate.
 */
package eu.telmetix.shop.instore.presentation.closedstores.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import app.storenav.NavigationEvent
import app.storenav.StoreNavigationAction
import app.storenav.ViewAllStoresEvent
import closedstores.ClosedStoresStateMapper
import eu.telmetix.shop.R

/**
 * The closed-stores sheet of [ClosedStoresBottomSheetFragment], which the fragment names without
 * the tree holding it: the stores are closed now, and all stores can be viewed (the stores
 * overview, through [stateMapper]).
 */
class ClosedStoresScreen(
    private val stateMapper: ClosedStoresStateMapper,
) : BaseComposeScreen<StoreNavigationAction, ViewAllStoresEvent, NavigationEvent>() {

    @Composable
    override fun Content(state: StoreNavigationAction, onIntent: (ViewAllStoresEvent) -> Unit) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            TextLabel(stringResource(R.string.stores_information_closed), TypographyStyle.H5Style)
            // The button only sends the intent; any navigation follows when a NavigationEvent
            // reaches handleEffect.
            ButtonWithLabel(
                label = stringResource(R.string.quincy_opening_hours_view_all_button),
                variant = ButtonVariant.PRIMARY,
                onClick = { onIntent(ViewAllStoresEvent.OnViewAllStoresClicked) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * No navigation happens in this screen itself; stateMapper decides where each event leads.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: NavigationEvent) = stateMapper.navigate(effect)
}
