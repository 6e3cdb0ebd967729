/*
 * Draws the visit-name form: a top bar, a fact and slogan heading, a description, a name field and
 * a confirm button. VisitNameScreen turns the UI callbacks into VisitNameAction values sent to
 * intentExecutor. VisitNameLayout stacks the top bar above the content. VisitNameContent takes the
 * name and the button's enabled flag only from state.
 */
package visitname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization

import eu.telmetix.shop.R

import app.button.ButtonVariant
import app.button.Button

import button.colors.ControlState

import app.theme12.LocalComponentDimens
import app.theme12.Surface2
import app.theme12.ThemeColorsProvider

import app.ui.facts.FactSlogan
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize

import app.ui.state2.TextViewState

import app.label.TextLabel
import app.label.TypographyStyle

import textfield.FieldState
import textfield.FormField

import topbar.ColorPaletteScreen
import topbar.TopBarState

import app.ui.dordelio.VisitNameBlockState
import app.ui.dordelio.VisitNameAction

import ui.form.FormFieldViewState

/**
 * Back and close both send VisitNameAction.Back, so the two top-bar controls act the same. Confirm
 * sends ConfirmVisit, and each edit sends VisitorNameChanged with the new text.
 */
@Composable
fun VisitNameScreen(
    state: VisitNameBlockState,
    intentExecutor: (VisitNameAction) -> Unit,
) {
    Surface2 {
        VisitNameLayout(
            state = state,
            onConfirm = { intentExecutor(VisitNameAction.ConfirmVisit) },
            onBack = { intentExecutor(VisitNameAction.Back) },
            onClose = { intentExecutor(VisitNameAction.Back) },
            onVisitorNameChange = { intentExecutor(VisitNameAction.VisitorNameChanged(it)) },
        )
    }
}

@Composable
fun VisitNameLayout(
    state: VisitNameBlockState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    onVisitorNameChange: (String) -> Unit,
) {

    // Fills the screen with the theme's background and pads by the system bar insets, which keeps
    // the content clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .background(ThemeColorsProvider.current.screenBackground)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
    ) {
        // TopBarState is built from fixed arguments and does not depend on state.
        ColorPaletteScreen(
            state = TopBarState(3, false),
            onNavigateBack = onBack,
            onClose = onClose,
        )

        VisitNameContent(state = state, onConfirm = onConfirm, onVisitorNameChange = onVisitorNameChange)
    }
}

@Composable
fun VisitNameContent(state: VisitNameBlockState, onConfirm: () -> Unit, onVisitorNameChange: (String) -> Unit) {
    // screenPadding frames the whole column, and itemSpacing separates each block below the
    // heading.
    Column(modifier = Modifier.padding(LocalComponentDimens.current.screenPadding)) {

        // Both texts come from string resources wrapped as TextViewState.PluralState, and the
        // heading uses the small size.
        FactSlogan(
            factSloganData = FactSloganData(
                fact = TextViewState.PluralState(R.string.quincy_visit_name_fact),
                slogan = TextViewState.PluralState(R.string.quincy_how_can_help_slogan),
                factSloganSize = FactSloganSize.SMALL
            )
        )

        Spacer(modifier = Modifier.height(LocalComponentDimens.current.itemSpacing))
        TextLabel(
            text = stringResource(R.string.quincy_visit_name_description),
            typographyStyle = TypographyStyle.Body,
        )
        Spacer(modifier = Modifier.height(LocalComponentDimens.current.itemSpacing))
        // The field's input is taken from state.visitorName each time this recomposes. The shown
        // name therefore follows the state, and inputStatus stays DEFAULT. Words capitalization
        // asks the keyboard to start each word with a capital letter.
        FormField(
            formFieldViewState = FormFieldViewState(
                input = state.visitorName,
                inputStatus = FieldState.DEFAULT
            ),
            onValueChanged = remember(onVisitorNameChange) { { value, _ -> onVisitorNameChange(value) } },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )
        Spacer(modifier = Modifier.height(LocalComponentDimens.current.itemSpacing))
        // The button is disabled whenever state.isConfirmButtonEnabled is false. When it is
        // enabled, a click calls onConfirm, which sends ConfirmVisit.
        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.quincy_visit_name_confirm_button),
            variant = ButtonVariant.PRIMARY,
            controlState = if (state.isConfirmButtonEnabled) ControlState.ENABLED else ControlState.DISABLED,
            onClicked = onConfirm
        )
    }
}
