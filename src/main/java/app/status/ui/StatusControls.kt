/*
 * Renders a status choice as a radio-button indicator beside a line of text. StatusOption draws
 * the indicator inside a selectable area, and the RadioButtonState it receives decides whether the
 * area is selected and enabled and which colours it uses. StatusText takes that state and the text
 * from a RadioButtonWithTextData and lays the indicator and text out in a vertically centred row.
 * It passes the same onClick to both the row and the indicator. While the state is not enabled,
 * neither the row nor the indicator reacts to taps.
 */
package app.status.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import app.theme12.ComponentDimens
import app.theme12.TypographyLocal
import app.theme12.colors
import app.ui.text.convertTextToHtml
import com.google.android.gms.internal.ads.n20_2
import ui.radiobutton.RadioButtonState
import ui.radiobutton.RadioButtonWithTextData

@Composable
fun StatusOption(
    status: RadioButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A selected option draws ring and dot in the secondary interactive colour and an unselected
    // one uses the primary colour; only the ring switches to the tertiary colour when disabled.
    val defaultTextColor =
        if (status.isSelected) colors.secondaryInteractiveTextColor else colors.primaryInteractiveTextColor
    val disabledColor = colors.tertiaryInteractiveTextColor
    // Draws the radio button indicator
    n20_2.a(
        modifier
            .then(
                Modifier.selectable(
                    selected = status.isSelected,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    enabled = status.isEnabled,
                    role = Role.RadioButton,
                    onClick = onClick
                )
            )
            .wrapContentSize(Alignment.Center)
            .size(ComponentDimens.radioButtonSize)
    ) {
        // The radius subtracts the stroke width so the centred stroke stays inside the box: a 20
        // px box with a 2 px stroke gives radius 9, so the stroke spans 8 to 10 px from the
        // centre.
        val strokeWidth = ComponentDimens.radioButtonBorder.toPx()
        drawCircle(
            color = if (status.isEnabled) defaultTextColor else disabledColor,
            radius = (size.minDimension - strokeWidth) / 2,
            style = Stroke(width = strokeWidth),
        )
        // The dot's radius is a quarter of the smaller side, 5 px in a 20 px box, and it keeps the
        // default colour even when disabled.
        if (status.isSelected) {
            drawCircle(color = defaultTextColor, radius = size.minDimension / 4)
        }
    }
}

@Composable
public fun StatusText(
    data: RadioButtonWithTextData,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val statusX = data.status
    val text = data.textViewState.convertTextToHtml()

    // Only an enabled state makes the whole row clickable, so taps on the text do nothing
    // otherwise.
    Row(
        modifier = if (statusX.isEnabled) {
            modifier.clickable(onClick = onClick)
        } else {
            modifier
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatusOption(data.status, onClick)
        Spacer(modifier = Modifier.width(ComponentDimens.LocalComponentDimens.current.small12))
        // The text colour depends only on equality with DISABLED, not on the isEnabled check used
        // for clicks.
        val textColor = if (statusX == RadioButtonState.DISABLED) colors.quaternaryTextColor else colors.tertiaryTextColor

        Text(
            text = text,
            color = textColor,
            style = TypographyLocal.LocalTypography.current.bodyFive,
        )
    }
}
