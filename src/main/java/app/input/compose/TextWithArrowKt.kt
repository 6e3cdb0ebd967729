/*
 * Renders a clickable row that shows an optional arrow icon before a text label. The chosen
 * ButtonStyle supplies one color set, which tints both the icon and the text. A click anywhere in
 * the row calls onClick.
 */
package app.input.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.design.LocalSpacing
import app.label.TypographyStyle
import app.label.VariantTextLabel
import eu.telmetix.shop.R

@Composable
fun TextWithArrow(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.Base,
    position: IconPosition = IconPosition.Default,
    icon: IconStyle? = null
) {
    // This when has one branch for each ButtonStyle case, so a new case will not compile until it
    // has a color mapping here.
    val colors = when (style) {
        is ButtonStyle.Base -> TextWithArrowBaseColors
    }
    val iconPosition = when (position) {
        is IconPosition.Default -> position
    }
    Row(
        modifier = modifier
            .clickable { if (iconPosition == IconPosition.Default) { onClick() } },
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any non-null icon draws the same arrow drawable at 12dp. The IconStyle value itself is
        // not inspected.
        if (icon != null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp),
                tint = colors.iconColor
            )
        }
        VariantTextLabel(
            text = text,
            style = TypographyStyle.BodyStyle,
            color = colors.textColor
        )
    }
}
