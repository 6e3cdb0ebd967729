/*
 * Draws one rounded, filled row: a text column with a heading and a description from string
 * resources, then a ToggleSwitch at the end. The function keeps no state; its only input is the
 * callback given to the switch.
 */
package ui.configurator.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.label.TextLabel
import app.label.TypographyStyle
import quincy.components.ToggleSwitch
import app.theme12.ComponentDimensDefaults.LocalComponentDimens
import app.theme12.appColors
import app.ui.generated.R

@Composable
public fun OrderNotificationSection(onToggleChanged: () -> Unit) {
    val dimens = LocalComponentDimens.current
    // Modifier order matters: clip comes before background so the fill takes the rounded shape,
    // and padding comes after background so the fill also covers the padded area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(dimens.cornerMedium))
            .background(appColors().surface.background)
            .padding(horizontal = dimens.smallPadding, vertical = dimens.extraSmallPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens.smallPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take all the width the switch leaves, keeping the switch at the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimens.cornerMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            TextLabel(
                stringResource(R.string.order_notification_toggle_title),
                TypographyStyle.H5Style,
            )
            TextLabel(
                stringResource(R.string.order_notification_toggle_description),
                TypographyStyle.BodyStyle,
            )
        }
        // The switch gets the literal false and null, so its shown value does not depend on
        // anything passed to this function.
        ToggleSwitch(false, null, onToggleChanged)
    }
}
