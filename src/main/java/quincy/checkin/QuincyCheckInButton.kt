/*
 * Renders a full-width check-in panel with a description label above a primary button, drawn on
 * the theme background colour. The caller supplies the text, the loading flag and the click
 * callback. The composable keeps no state of its own, so the button's look follows isLoading each
 * time it recomposes. The spacing, colours and text style all come from the Deposit and Quincy
 * theme locals.
 */
package quincy.checkin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.annotatedtext.annotatedText
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import button.colors.ControlState
import app.label.TextLabel
import app.label.VariantTextLabelStyle
import app.theme.DepositColorScheme
import app.theme.DepositDimens
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import quincy.style.QuincyStyle

@Composable
fun QuincyCheckInButton(
    description: String,
    isLoading: Boolean,
    onCheckInButtonClick: () -> Unit
) {
    // Start, end and bottom padding share the same spacing value, while the top uses topSpacing
    // instead.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = DepositColorScheme.current.backgroundColor(),
                shape = RectangleShape
            )
            .padding(
                start = DepositDimens.current.spacing(),
                end = DepositDimens.current.spacing(),
                top = DepositDimens.current.topSpacing(),
                bottom = DepositDimens.current.spacing()
            )
    ) {
        // The plain description string is wrapped in TextViewState.Text so it can go through
        // annotatedText like the other text states.
        TextLabel(
            text = TextViewState.Text(description).annotatedText(),
            style = VariantTextLabelStyle.BodyStyle,
            textColor = QuincyStyle.current.textColor()
        )

        Spacer(modifier = Modifier.height(DepositDimens.current.spacing()))

        // When isLoading is true the button is given the LOADING control state, and otherwise it
        // is ENABLED.
        ButtonWithLabel(
            label = stringResource(id = R.string.quincy_check_in_button_text),
            variant = ButtonVariant.PRIMARY,
            onClick = { onCheckInButtonClick() },
            modifier = Modifier.fillMaxWidth(),
            controlState = if (isLoading) ControlState.LOADING else ControlState.ENABLED
        )
    }
}
