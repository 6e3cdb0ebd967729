/*
 * Renders the stores search bar from a StoresSearchBarViewState: searchBar lays out a row holding
 * a text field and an optional location button, with an error line beneath. Text edits go straight
 * out through onTextFieldValueChanged, so the caller owns the text and must pass the new value
 * back in viewState.searchText for the field to show it. Pressing the keyboard Search key sends
 * the current text through the same callback again and then clears focus from the field. All
 * colors, sizes and shapes are read from the design-system composition locals, so the bar follows
 * whichever theme is provided above it.
 */
package app.stores.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import designsystem.LocalButtonStyles
import designsystem.LocalDimens
import designsystem.LocalShapes
import designsystem.LocalTypography
import designsystem.themeColors
import eu.telmetix.shop.R
import icon.DrawableIcon
import iconbutton.AppIconButton
import modifiers.withContentColor
import semantic.semanticColors
import text.AppText
import text.TextVariant
import typography.LocalTextSizes

/**
 * Stateless outlined text field: it shows text exactly as given and reports every edit, so typed
 * characters appear only after the caller passes the updated value back in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun searchField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    // Captured during composition because the onSearch lambda runs later, outside composable
    // scope, where the composition local cannot be read.
    val focusManager = LocalFocusManager.current
    // The field and its decoration box share one interaction source, so the decoration sees the
    // field's focus state and switches between the focused and unfocused border colors.
    val interactionSource = remember { MutableInteractionSource() }
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        backgroundColor = themeColors().inputBackground,
        focusedBorderColor = themeColors().inputFocusedBorder,
        unfocusedBorderColor = themeColors().inputUnfocusedBorder,
        cursorColor = themeColors().inputCursor,
    )
    BasicTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        modifier = modifier
            .background(themeColors().inputBackground)
            .focusRequester(remember { FocusRequester() })
            .height(LocalDimens.current.controlHeight),
        textStyle = LocalTypography.current.inputText,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                onValueChange(text)
                focusManager.clearFocus()
            },
        ),
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(themeColors().inputCursor),
        decorationBox = { innerTextField ->
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = false,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                colors = colors,
            )
        },
    )
}

@Composable
fun searchBar(
    viewState: StoresSearchBarViewState,
    onTextFieldValueChanged: (String) -> Unit,
    onLocationButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
        ) {
            // With weight(1f) the field takes all the width the button does not use, and with the
            // button hidden it spans the whole row.
            searchField(viewState.searchText, onTextFieldValueChanged, Modifier.weight(1f))
            if (viewState.shouldShowLocationButton) {
                val buttonStyle = LocalButtonStyles.current.iconButtons.outlined
                // The button is a square of controlHeight, the same height as the search field, so
                // the two line up in the row. Its border and content colors come from the outlined
                // icon-button style, and its background comes from the theme.
                AppIconButton(
                    DrawableIcon(R.drawable.ic_map_location),
                    { onLocationButtonClick() },
                    Modifier
                        .border(LocalDimens.current.borderWidth, buttonStyle.borderColor, LocalShapes.current.control)
                        .background(themeColors().iconButtonBackground)
                        .withContentColor(buttonStyle.contentColor)
                        .size(LocalDimens.current.controlHeight),
                )
            }
        }
        // Shown below the search row when the search found no stores.
        if (viewState.isSearchNotFound) {
            // Drawn in the small text size and the error color, and pushed down from the row by
            // textTopPadding.
            AppText(
                stringResource(R.string.stores_search_bar_error),
                TextVariant.Small,
                Modifier
                    .fillMaxWidth()
                    .padding(top = LocalDimens.current.textTopPadding),
                semanticColors().errorText,
                fontSize = LocalTextSizes.current.small,
            )
        }
    }
}
