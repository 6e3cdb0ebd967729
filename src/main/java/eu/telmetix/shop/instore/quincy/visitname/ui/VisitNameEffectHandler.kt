/*
 * Draws the visit name step in Compose and turns its effects into navigation. Each keystroke goes
 * to the view model as TextChanged, and the field shows state.visitorName back, so the typed text
 * lives only in the state. The continue button is enabled by the state's isConfirmButtonEnabled
 * and sends ContinueClicked. handleEffect then pops this screen, pops the whole visit graph, or
 * opens the confirmation with the visit details carried by the effect.
 */
package eu.telmetix.shop.instore.quincy.visitname.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import button.colors.ControlState
import app.label.TextLabel
import app.label.TypographyStyle
import app.navigation.navigateTo
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import app.ui.dordelio.DordeLioEvent
import app.ui.dordelio.VisitNameAction
import app.ui.dordelio.VisitNameBlockState
import eu.telmetix.shop.R
import visitname.DordeLioAction

/**
 * The visit name screen of [VisitNameFragment], which the tree names without holding it
 * (`visitname/VisitNameEffectHandler.kt` and `VisitNameScreen.kt` are another version's, over that
 * version's actions and events): the fact and slogan, the name field and the continue button the
 * typed name enables. Back leaves the screen (the view model's Dismissed), close the visit
 * (Finished), continue opens the visit confirmation with the name (ToDordeLio).
 */
class VisitNameEffectHandler(
    private val navController: NavController,
) : BaseComposeScreen<VisitNameBlockState, VisitNameAction, DordeLioEvent>() {

    /**
     * Redraws from each new state. Every user action leaves as an intent, and nothing is changed
     * here directly.
     */
    @Composable
    override fun Content(state: VisitNameBlockState, onIntent: (VisitNameAction) -> Unit) {
        // The column scrolls, so the field and button stay reachable on a small screen or with the
        // keyboard open. rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            QuincyTopNavigationButtons(
                viewState = QuincyTopNavigationButtonsViewState(isBackButtonVisible = true),
                onBackClick = { onIntent(VisitNameAction.CancelClicked) },
                onCloseClick = { onIntent(VisitNameAction.ConfirmClicked) },
            )
            TextLabel(stringResource(R.string.quincy_how_can_help_slogan), TypographyStyle.H3Style)
            TextLabel(stringResource(R.string.quincy_visit_name_fact), TypographyStyle.H5Style)
            TextLabel(stringResource(R.string.quincy_visit_name_description), TypographyStyle.Body)
            // The field shows only what the state holds. If visitorName does not take up the
            // TextChanged value, the typed characters disappear on the next recomposition. Word
            // capitalisation makes the keyboard start each word of the name in upper case.
            OutlinedTextField(
                value = state.visitorName,
                onValueChange = { onIntent(VisitNameAction.TextChanged(it)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                modifier = Modifier.fillMaxWidth(),
            )
            // The button is disabled whenever the state says so, so ContinueClicked cannot be sent
            // while isConfirmButtonEnabled is false.
            ButtonWithLabel(
                label = stringResource(R.string.quincy_visit_name_confirm_button),
                variant = ButtonVariant.PRIMARY,
                state = if (state.isConfirmButtonEnabled) ControlState.ENABLED else ControlState.DISABLED,
                onClick = { onIntent(VisitNameAction.ContinueClicked) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * Maps each effect to a single call on the NavController passed to the constructor.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: DordeLioEvent) {
        when (effect) {
            // Pops only this screen and returns to whichever entry lies below it.
            DordeLioEvent.Dismissed -> navController.popBackStack()

            // The visit ends: the whole flow leaves the back stack.
            DordeLioEvent.Finished -> navController.popBackStack(R.id.quincy, true)

            is DordeLioEvent.ToDordeLio -> navController.navigateTo(DordeLioAction(effect.visitDetails))
        }
    }
}
