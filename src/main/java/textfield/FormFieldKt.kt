/*
 * Draws a text input driven by a FormFieldState, with an optional label row, an "optional" tag and
 * a checkmark in the VALID state. FormField only turns its height bounds into a modifier and hands
 * everything else to FormFieldContent. Each keystroke is reported through onInputChanged with
 * false. When the field gains focus, onClick is called. When focus is later lost, the current
 * state value is reported again with true; the remembered hadFocus flag ties that report to an
 * earlier focus gain.
 */
package textfield

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.BaseText
import components.TextType
import components.TypedText
import designsystem.DefaultInsets
import designsystem.LocalDimens
import designsystem.LocalTypography
import designsystem.designColors
import eu.telmetix.shop.R
import formfield.FormFieldState
import icons.DrawableIcon
import insets.DesignSystemWindowInsets
import modifiers.windowInsetsPadding
import textstyles.LocalTextStyles

@Composable
fun FormField(
    state: FormFieldState,
    onInputChanged: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    keyboardOptions: KeyboardOptions,
    minHeight: Dp,
    maxHeight: Dp = Dp.Infinity,
) {
    // The height bounds go on the text field through contentModifier, not on the outer Column, so
    // the label row and its spacer sit outside the min and max range.
    FormFieldContent(
        state = state,
        onInputChanged = onInputChanged,
        modifier = modifier,
        onClick = onClick,
        contentModifier = Modifier
            .heightIn(min = minHeight, max = maxHeight),
        keyboardOptions = keyboardOptions,
    )
}

@Composable
fun FormFieldContent(
    state: FormFieldState,
    onInputChanged: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    contentModifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Survives recomposition, so the blur report below fires only after this field has actually
    // held focus.
    val hadFocus = remember { mutableStateOf(false) }
    // Passed as the last argument of the window insets below: medium when VALID, giant in every
    // other state.
    val checkmarkPadding = when (state.fieldState) {
        FieldState.VALID -> LocalDimens.current.medium
        else -> LocalDimens.current.giant
    }

    Column(
        modifier = modifier
            .fillMaxWidth(fraction = 1F)
            .windowInsetsPadding(
                DesignSystemWindowInsets(
                    DefaultInsets,
                    44,
                    LocalDimens.current.small,
                    0.dp,
                    checkmarkPadding,
                ),
            ),
    ) {
        // The label row and the spacer after it are only composed when a placeholder resource id
        // is present.
        if (state.placeholder != null) {
            Row {
                // Weight 1 lets the label take the width the optional tag leaves over, cut to one
                // ellipsized line.
                BaseText(
                    text = stringResource(id = state.placeholder),
                    style = LocalTypography.current.bodyTextSmall,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // The optional tag can only appear next to a label; with no placeholder it is
                // never shown.
                if (state.isOptional) {
                    Spacer(
                        modifier = Modifier
                            .width(LocalDimens.current.tiny),
                    )
                    TypedText(
                        text = stringResource(id = R.string.form_field_optional_label),
                        type = TextType.Secondary,
                        style = LocalTextStyles.current.small,
                    )
                }
            }
            Spacer(modifier = Modifier.height(LocalDimens.current.small))
        }
        Box(
            modifier = Modifier.fillMaxWidth(fraction = 1F),
        ) {
            BasicTextField(
                value = state.value,
                textStyle = when (state.fieldState) {
                    FieldState.DISABLED -> LocalTypography.current.formFieldTextDisabled
                    else -> LocalTypography.current.formFieldText
                },
                cursorBrush = SolidColor(designColors().cursorColor),
                singleLine = state.isSingleLine,
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                ),
                modifier = contentModifier
                    .fillMaxWidth(fraction = 1F)
                    .onFocusEvent {
                        // Example: focus gained sets hadFocus and calls onClick; focus lost then
                        // clears hadFocus and calls onInputChanged(value, true); a further
                        // unfocused event with no focus in between does nothing.
                        if (it.hasFocus) {
                            hadFocus.value = true
                            onClick()
                        } else if (hadFocus.value) {
                            hadFocus.value = false
                            // Reports state.value from the current composition, so it reflects
                            // whatever the caller last stored, not text held by the field itself.
                            onInputChanged(state.value, true)
                        }
                    },
                enabled = state.fieldState != FieldState.DISABLED,
                onValueChange = { onInputChanged(it, false) },
                decorationBox = { innerTextField ->
                    innerTextField()
                },
            )

            // Overlaid on the text field at the end of the Box, inset by the tiny dimension; shown
            // only in the VALID state.
            if (state.fieldState == FieldState.VALID) {
                DrawableIcon(
                    iconRes = R.drawable.ic_checkmark,
                    tint = designColors().successPrimary,
                    modifier = Modifier
                        .padding(end = LocalDimens.current.tiny)
                        .align(Alignment.CenterEnd),
                )
            }
        }
    }
}
