/*
 * Draws the frame around a BasicTextField's editable area. It receives that area as a composable
 * lambda from the field's decoration box and wraps it in a rounded background with an optional
 * border. While the value is empty it lays the placeholder under the text, and it adds a checkmark
 * after the text for valid input. It holds two color sets. focusedColors, which may be the focus
 * override, drives the border and the background. colors, the caller's resting choice, alone
 * decides the checkmark.
 */
package app.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import colors.appColors
import dimensions.LocalBorderWidths
import eu.telmetix.shop.R
import spacing.LocalSpacing
import text.AppText
import text.AppTextStyle

/**
 * Decoration around the inner text field: border, background, placeholder and,
 * for valid input, a checkmark icon.
 */
class DecoratedInnerTextField(
    val indicatorWidth: Dp,
    val focusedColors: TextFieldColors,
    val cornerRadius: Dp,
    val colors: TextFieldColors,
    val placeholder: String?,
    val value: String
) {
    /**
     * Call this with the inner field lambda during composition. The lambda is invoked once inside
     * the weighted box, after the placeholder.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        val borderColor = focusedColors.indicatorColor()
        // The border is only drawn when it is wider than the thin border width
        val borderModifier = if (indicatorWidth > LocalBorderWidths.current.thin) {
            // A width equal to thin counts as not wider, so it falls back to the bare Modifier and
            // no border is drawn.
            Modifier.border(indicatorWidth, borderColor, RoundedCornerShape(cornerRadius))
        } else {
            Modifier
        }
        // The background uses labelColor from focusedColors, so the fill follows focus and
        // validity state.
        Row(
            modifier = borderModifier
                .background(focusedColors.labelColor(), RoundedCornerShape(cornerRadius))
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.fieldPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder shows only while value is empty: "" shows it, "a" hides it. A
                // null placeholder shows nothing.
                if (placeholder != null && value.length == 0) {
                    AppText(
                        text = placeholder,
                        style = AppTextStyle.Body,
                        color = appColors().textPlaceholder
                    )
                }
                // This is drawn after the placeholder, so the editable text sits on top of it in
                // the same box.
                innerTextField()
            }
            // This tests colors rather than focusedColors, so the checkmark stays while the field
            // is focused even though FocusedColors replaces the look.
            if (colors is TextFieldColors.ValidColors) {
                // The click handler is an empty remembered lambda, so the icon does nothing on tap
                // and keeps the same onClick instance across recompositions.
                TrailingIconButton(
                    iconResId = R.drawable.ic_checkmark,
                    colorFilter = appColors().success,
                    onClick = remember { {} },
                )
            }
        }
    }
}
