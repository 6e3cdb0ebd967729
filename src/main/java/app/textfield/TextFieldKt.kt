/*
 * Builds the app's single-line text field from an optional label, an inner-shadowed editable box
 * and an optional hint, plus the small icon buttons used as trailing decorations. TextField keeps
 * only focus state itself. The text lives with the caller, which receives every edit through
 * onValueChange and must feed the new value back. Focus changes flow from onFocusChanged into
 * local state, which swaps the colors to FocusedColors, and into the caller's onFocusChange. The
 * chosen colors then feed the text style, cursor, shadow, decoration box and hint color.
 */
package app.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import colors.appColors
import dimensions.LocalBorderWidths
import dimensions.LocalCornerRadii
import hint.TextFieldHint
import label.TextFieldLabel
import modifiers.innerShadow
import shadow.InnerShadow
import spacing.LocalSpacing
import typography.LocalFontFamilies
import typography.LocalFontSizes
import typography.LocalLineHeights

/**
 * Draws a drawable resource as a clickable icon with no content description. A null tint falls
 * back to the theme icon color.
 */
@Composable
fun IconButton(
    iconResId: Int,
    tint: Color?,
    size: Dp,
    padding: PaddingValues,
    onClick: () -> Unit,
) {
    val painter = painterResource(iconResId)
    val color = tint ?: appColors().icon
    // Padding comes before size and clickable, so the padding sits outside the click area and size
    // sets the icon itself.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .padding(padding)
            .size(size)
            .clickable { onClick() },
        tint = color,
    )
}

/**
 * A fixed 16 dp icon with start spacing only, separating it from the text before it. A null
 * colorFilter means the default icon color.
 */
@Composable
fun TrailingIconButton(
    iconResId: Int,
    colorFilter: Color?,
    onClick: () -> Unit,
) {
    IconButton(
        iconResId = iconResId,
        tint = colorFilter,
        size = 16.dp,
        padding = PaddingValues(start = LocalSpacing.current.iconSpacing),
        onClick = onClick,
    )
}

/**
 * Stateless for its text: the caller must update value from onValueChange, or typed characters are
 * dropped. borderWidth and cornerRadius default to the regular theme tokens, and leadingAction
 * runs when the label is clicked.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    colors: TextFieldColors,
    label: String?,
    placeholder: String?,
    hint: String?,
    textAlign: TextAlign = TextAlign.Unspecified,
    borderWidth: Dp = LocalBorderWidths.current.regular,
    cornerRadius: Dp = LocalCornerRadii.current.regular,
    leadingAction: () -> Unit,
    onFocusChange: (Boolean) -> Unit,
) {
    // Attached to the field but not requested here. remember keeps one instance across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    // Starts false and changes only from onFocusChanged, so the first frame shows the caller's
    // colors.
    val isFocused = remember { mutableStateOf(false) }
    // While focused, FocusedColors replaces every scheme, including InvalidColors, so the error
    // border and error hint color are hidden until focus leaves.
    val currentColors = if (isFocused.value) FocusedColors else colors
    // Valid input uses a negative inner shadow offset
    val shadowOffset = if (currentColors is TextFieldColors.ValidColors) {
        -LocalBorderWidths.current.regular
    } else {
        // Since focus swaps in FocusedColors, the negative offset applies only while unfocused. A
        // focused valid field gets the thin offset.
        LocalBorderWidths.current.thin
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing),
    ) {
        // A null label omits the label row. An empty string still calls TextFieldLabel.
        if (label != null) {
            TextFieldLabel(text = label, onClick = leadingAction)
        }
        // The shadow uses the same cornerRadius as the decoration's border and background, and
        // only shadowOffset varies between states.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .innerShadow(InnerShadow(appColors().shadow, 0.dp, 0.dp, shadowOffset, 0.dp), cornerRadius),
        ) {
            val textStyle = TextStyle(
                color = currentColors.cursorColor(),
                fontSize = LocalFontSizes.current.body,
                fontWeight = FontWeight.SemiBold,
                fontFamily = LocalFontFamilies.current.body,
                textAlign = textAlign,
                lineHeight = LocalLineHeights.current.body,
            )
            // Read here in composable scope because the keyboard action lambdas below are not
            // composable.
            val focusManager = LocalFocusManager.current
            // Every IME action except Next clears focus, which makes onFocusChanged report false
            // and restores the resting colors. Next uses the default action to move focus onward.
            // decorationBox builds a new DecoratedInnerTextField on each call, passing
            // currentColors for the look and the caller's colors for the checkmark.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 40.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { state ->
                        isFocused.value = state.isFocused
                        // The caller hears each focus report, including the initial unfocused
                        // state when the field first attaches.
                        onFocusChange(state.isFocused)
                    },
                enabled = true,
                textStyle = textStyle,
                keyboardOptions = KeyboardOptions.Default,
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                    onGo = { focusManager.clearFocus() },
                    onNext = { defaultKeyboardAction(ImeAction.Next) },
                    onPrevious = { focusManager.clearFocus() },
                    onSearch = { focusManager.clearFocus() },
                    onSend = { focusManager.clearFocus() },
                ),
                singleLine = true,
                cursorBrush = SolidColor(currentColors.cursorColor()),
                decorationBox = { innerTextField ->
                    DecoratedInnerTextField(
                        indicatorWidth = borderWidth,
                        focusedColors = currentColors,
                        cornerRadius = cornerRadius,
                        colors = colors,
                        placeholder = placeholder,
                        value = value,
                    )(innerTextField)
                },
            )
        }
        // A null or empty hint skips the hint row, so spacedBy adds no extra gap below the field.
        if (hint != null && hint.length > 0) {
            // The hint color follows currentColors: InvalidColors gives errorText while unfocused
            // but textSecondary while focused.
            TextFieldHint(text = hint, color = currentColors.placeholderColor())
        }
    }
}
