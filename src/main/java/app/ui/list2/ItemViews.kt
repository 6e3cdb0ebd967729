/*
 * Draws one instruction step as a row: a circle outlined in the accent colour holds the step
 * number, then a small gap, then the step's body text. renderItem takes the number and text from
 * the InstructionViewState built by renderItemList and applies the caller's modifier only to the
 * outer Row.
 */
package app.ui.list2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme12.LocalComponentDimens
import instore.instructions.state.InstructionViewState
import app.text.ui.resolveText
import app.label.TextLabel
import textui.TextType
import theme.appColors
import typography.LocalAppTypography

@Composable
fun renderItem(
    instruction: InstructionViewState,
    modifier: Modifier,
) {
    // In the circle's Box, border comes before size and padding, so the outline surrounds the full
    // iconSizeSmall circle. The bottom padding only shrinks the area the number is centred in,
    // which lifts the number by half of spacingTiny.
    Row(modifier = modifier) {
        // Step number inside a circular outline
        Box(
            modifier =
                Modifier
                    .border(LocalComponentDimens.current.spacingTiny, appColors().accent, CircleShape)
                    .size(LocalComponentDimens.current.iconSizeSmall)
                    .padding(bottom = LocalComponentDimens.current.spacingTiny),
            contentAlignment = Alignment.Center,
        ) {
            // The number is drawn as plain digits at the typography's numberSize, so a step such
            // as 12 puts both digits inside the same iconSizeSmall circle.
            TextLabel(
                text = instruction.number.toString(),
                type = TextType.Label,
                color = appColors().accent,
                fontSize = LocalAppTypography.current.numberSize,
            )
        }
        Spacer(Modifier.width(LocalComponentDimens.current.spacingSmall))
        // Only the text is centred vertically. The circle keeps the Row's default top alignment,
        // so beside multi-line text it sits at the top.
        TextLabel(
            text = resolveText(instruction.text),
            type = TextType.Body,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
    }
}
