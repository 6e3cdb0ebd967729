package app.visitname.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import app.theme.LocalComponentDimens
import app.theme.QuincyTheme
import app.theme.themeColors
import app.button.Button
import app.button.ButtonVariant
import button.colors.ControlState
import app.ui.factslogan.FactSlogan
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import textfield.FieldState
import textfield.FormField
import ui.form.FormFieldViewState
import app.label.TextLabel
import app.label.TypographyStyle
import app.ui.state2.TextViewState
import app.visit.presentation.VisitScreenIntent
import app.visitname.state.VisitNameBlockState
import eu.telmetix.shop.R

/**
 * Renders the visit name screen content.
 *
 * Presents a fact and slogan, a description and an input for the visitor's name, which is then
 * confirmed through a primary button. Input changes are forwarded to [intentExecutor].
 *
 * @param state Current [VisitNameBlockState] describing the visit details and button enablement.
 * @param onConfirm Invoked when the confirm button is clicked.
 * @param intentExecutor Callback invoked whenever the name input emits an intent.
 */
@Composable
@Suppress("LongMethod")
private fun VisitNameContent(
    state: VisitNameBlockState,
    onConfirm: () -> Unit,
    intentExecutor: (VisitScreenIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter is not applied; the column always uses its own large padding.
    Column(
        modifier = Modifier.padding(LocalComponentDimens.current.spacingLarge),
    ) {
        FactSlogan(
            data = FactSloganData(
                fact = TextViewState.Resource(R.string.quincy_visit_name_fact),
                slogan = TextViewState.Resource(R.string.quincy_how_can_help_slogan),
                size = FactSloganSize.SMALL,
            ),
        )
        Spacer(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium),
        )
        TextLabel(
            stringResource(R.string.quincy_visit_name_description),
            TypographyStyle.BodyStyle,
        )
        Spacer(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium),
        )
        // The field always shows the current visitor name, or empty when it is null, so every edit
        // must round-trip through NameChanged to appear.
        FormField(
            viewState = FormFieldViewState(
                input = state.visitDetails.visitorName.orEmpty(),
                inputStatus = FieldState.DEFAULT,
            ),
            intentExecutor = remember(intentExecutor) {
                { input, _ -> intentExecutor(VisitScreenIntent.NameChanged(input)) }
            },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        )
        Spacer(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium),
        )
        // Enablement comes only from state, so the button reflects whatever the view model decides
        // about the name.
        Button(
            text = stringResource(R.string.quincy_visit_name_confirm_button),
            variant = ButtonVariant.PRIMARY,
            onClick = onConfirm,
            enabled = if (state.isConfirmButtonEnabled) ControlState.ENABLED else ControlState.DISABLED,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Entry point for the visit name screen.
 *
 * Wraps [VisitNameWithBackground] in the theme and wires the state and [intentExecutor] into it.
 *
 * @param state Immutable [VisitNameBlockState] emitted by the associated view model.
 * @param intentExecutor Strategy used to execute [VisitScreenIntent] actions triggered within the UI.
 */
@Composable
internal fun VisitNameScreen(
    state: VisitNameBlockState,
    intentExecutor: (VisitScreenIntent) -> Unit,
) {
    // The theme wraps everything so themeColors and component dimens resolve inside the screen.
    QuincyTheme {
        // Confirm, back and close are mapped to fixed intents here; name edits pass through
        // intentExecutor directly.
        VisitNameWithBackground(
            state = state,
            onConfirm = {
                intentExecutor(VisitScreenIntent.Confirm)
            },
            onBack = {
                intentExecutor(VisitScreenIntent.Back)
            },
            onClose = {
                intentExecutor(VisitScreenIntent.Close)
            },
            intentExecutor = intentExecutor,
        )
    }
}

/**
 * Full-screen background column with the top navigation buttons above the content.
 */
@Composable
private fun VisitNameWithBackground(
    state: VisitNameBlockState,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    intentExecutor: (VisitScreenIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .background(color = themeColors().background, shape = RectangleShape)
            .fillMaxSize()
            .windowInsetsPadding(
                WindowInsets.systemBars
                    .only(WindowInsetsSides.Top),
            ),
    ) {
        QuincyTopNavigationButtons(
            viewState = QuincyTopNavigationButtonsViewState(3, false),
            onBackClick = onBack,
            onCloseClick = onClose,
        )
        VisitNameContent(
            state = state,
            onConfirm = onConfirm,
            intentExecutor = intentExecutor,
        )
    }
}
