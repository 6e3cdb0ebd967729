/*
 * Lays out the consent mode screen in Compose: a fact and slogan header, a description, optional
 * toggles, a confirm button and consent buttons. User actions flow back as EvmeDorIntent values
 * passed to intentExecutor, and nothing here changes the state itself.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.Button
import app.button.ButtonVariant
import app.evmedor.EvmeDorIntent
import app.evmedor.EvmeDorViewState
import app.evmedor.ConsentButtonState
import app.evmedor.components.ConsentButtons
import app.evmedor.components.EvmeDorToggles
import app.evmedor.EvmeDorTogglesViewState
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.label.TextLabel
import app.label.TypographyStyle
import app.theme.LocalDimens
import app.ui.facts.FactSlogan
import app.ui.spacing.BottomSpacer
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import kotlinx.collections.immutable.toImmutableList

@Composable
fun EvmeDorContent(
    state: EvmeDorViewState,
    intentExecutor: (EvmeDorIntent) -> Unit
) {
    // Passes straight through to the layout, which holds the whole screen.
    EvmeDorLayout(state, intentExecutor)
}

/**
 * Displays the consent mode buttons; while consent is visible an extra set is shown first.
 */
@Composable
fun EvmeDorScreen(
    screenState: EvmeDorViewState,
    intentExecutor: (EvmeDorIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing)
    ) {
        // When consent is visible the buttons are drawn twice: a prominent set first, then the
        // default set below it.
        if (screenState.isConsentVisible()) {
            ConsentButtons(screenState, intentExecutor, buttonState = ConsentButtonState.Prominent)
        }
        ConsentButtons(screenState, intentExecutor)
    }
}

@Composable
fun EvmeDorLayout(
    state: EvmeDorViewState,
    intentExecutor: (EvmeDorIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(LocalDimens.current.contentPadding)
    ) {
        // The header text comes from string resources, and the small size is fixed here.
        FactSlogan(
            FactSloganData(
                TextViewState.Resource(R.string.consent_mode_fact),
                TextViewState.Resource(R.string.consent_mode_slogan),
                FactSloganSize.SMALL
            )
        )
        Spacer(Modifier.height(LocalDimens.current.itemSpacing))
        EvmeDorDescription()
        // The toggles and the spacer above them appear only when the state asks for them, so no
        // gap is left when they are hidden.
        if (state.showToggles) {
            Spacer(Modifier.height(LocalDimens.current.itemSpacing))
            // Each toggle change becomes a ToggleChanged intent carrying the toggle and its new
            // checked value.
            EvmeDorToggles(
                EvmeDorTogglesViewState(state.toggles().toImmutableList(), false),
                { toggle, isChecked -> intentExecutor(EvmeDorIntent.ToggleChanged(toggle, isChecked)) }
            )
        }
        Spacer(Modifier.height(LocalDimens.current.contentPadding))
        // The confirm button spans the full width and sends a single Confirm intent per tap.
        Button(
            stringResource(R.string.consent_mode_confirm_button),
            ButtonVariant.ACTION,
            { intentExecutor(EvmeDorIntent.Confirm) },
            Modifier.fillMaxWidth()
        )
        BottomSpacer(LocalDimens.current, Modifier)
        // The consent buttons follow the bottom spacer, so they sit after it in the column.
        EvmeDorScreen(state, intentExecutor)
    }
}

@Composable
fun EvmeDorDescription() {
    TextLabel(stringResource(R.string.consent_mode_description), TypographyStyle.Body)
}
