/*
 * Renders an email opt-in card: a checkbox, a title and a description, then an input block while
 * the box is ticked and no submission has succeeded, and a check-mark confirmation once it has.
 * showEmailConfirm wraps showEmailForm in a Card, and showEmailForm calls showEmailConfirmed on
 * success. The composables hold no state of their own. Everything they show comes from
 * TelnoRaInteractiveBlockState, so the caller must update that state through the callbacks and
 * recompose.
 */
package app.card2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonImpl
import app.button.ButtonVariant
import app.cardstyle.cardColors
import app.components.Card
import app.icon.DrawableIcon
import app.label.TextLabel
import app.label.TypographyStyle
import app.promotion.ui.EmailErrorType
import app.promotion.ui.TelnoRaInteractiveBlockState
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapeTokens
import app.transition.suppliers.AppTheme
import com.google.android.gms.internal.ads.q13
import com.google.android.gms.internal.ads.s53
import eu.telmetix.shop.R
import ui.checkbox.CheckboxWithLabel
import ui.textfield.TextFieldWithLabels

object EmailConfirmScreen {

    @Composable
    fun showEmailConfirm(
        state: TelnoRaInteractiveBlockState,
        onclick: () -> Unit,
        onEmailConfirmClick: () -> Unit,
        onEmailValueChange: (String) -> Unit,
    ) {
        // The flag is read once and reused for the colors, the border width and the border, so all
        // three match the same selection.
        val isChecked = state.checkboxViewState.isChecked
        // Card colors and border follow the checkbox selection
        val colors = cardColors(s53.c(isChecked))
        val borderWidth = s53.b(isChecked)
        val border = q13.a(s53.a(isChecked), borderWidth)

        Card(
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            shape = LocalShapeTokens.current.cardShape(),
            colors = colors,
            elevation = null,
            border = border,
        ) {
            Column {
                // 이메일 받기 체크박스
                CheckboxWithLabel(state.checkboxViewState, onClick = onclick)
                // onEmailConfirmClick becomes showEmailForm's onclick, so the confirm button fires
                // it, while the checkbox above fires this method's own onclick.
                showEmailForm(state, onEmailConfirmClick, onEmailValueChange)
            }
        }
    }

    /**
     * 이메일 전송
     */
    @Composable
    fun showEmailForm(
        state: TelnoRaInteractiveBlockState,
        onclick: () -> Unit,
        onEmailValueChange: (String) -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing)
        ) {
            TextLabel(
                text = state.shortTitle,
                style = TypographyStyle.BodyStrongStyle,
            )

            TextLabel(
                text = state.description,
                style = TypographyStyle.BodyStyle
            )
            // Example: checked and isSubmitSucceed false shows the field, the button and the
            // notice. Once isSubmitSucceed becomes true the block disappears and the confirmation
            // below replaces it. When unchecked, only the title and description remain.
            if (state.checkboxViewState.isChecked && !state.isSubmitSucceed) {
                // The when is an expression over the enum, so it must cover every EmailErrorType,
                // and a new value will not compile until it is mapped here. NONE yields null, so
                // no error text is passed.
                val errorMessage = when (state.emailInputBlockState.errorType) {
                    EmailErrorType.NONE -> null
                    EmailErrorType.INVALID_EMAIL -> stringResource(R.string.email_validation_error)
                    EmailErrorType.EMPTY_EMAIL -> stringResource(R.string.email_empty_error)
                    EmailErrorType.SUBMISSION_FAILED -> stringResource(R.string.email_submission_error)
                }
                // The field shows customerEmailAddress from state. Typed text only goes out
                // through onEmailValueChange, so it appears only after the caller writes it back
                // into the state.
                TextFieldWithLabels(
                    value = state.emailInputBlockState.customerEmailAddress,
                    onValueChange = onEmailValueChange,
                    inputState = state.emailInputBlockState.emailInputState,
                    labelText = stringResource(R.string.email_address_label),
                    placeholder = stringResource(R.string.email_input_placeholder),
                    errorMessage = errorMessage
                )
                ButtonImpl(
                    text = stringResource(R.string.confirm),
                    variant = ButtonVariant.PRIMARY,
                    onClick = onclick,
                    modifier = Modifier.fillMaxWidth(),
                    buttonViewState = state.confirmButtonState
                )
                TextLabel(
                    text = stringResource(R.string.receiving_confess_massage),
                    style = TypographyStyle.BodyStyle
                )
            }

            // This check ignores the checkbox, so the confirmation shows whenever a submission has
            // succeeded.
            if (state.isSubmitSucceed) {
                showEmailConfirmed()
            }
        }
    }

    /**
     * 이메일 확인
     */
    @Composable
    fun showEmailConfirmed() {
        // The icon and the confirmation text sit side by side, separated by the theme's icon
        // spacing.
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.iconSpacing)
        ) {
            DrawableIcon(
                R.drawable.ic_checkmark,
                modifier = Modifier.size(LocalComponentDimens.current.iconSize)
            )
            TextLabel(
                text = stringResource(R.string.emile_confirmation),
                style = TypographyStyle.BodyStyle,
                color = AppTheme.current.primary
            )
        }
    }
}
