/*
 * Renders a stock-availability row: when the state is available, a check-mark icon and a spacer
 * come first, then the state's localised label. The label colour comes from the caller when one is
 * given; otherwise the theme's available or unavailable colour is chosen by state. The icon is
 * always tinted with the theme's available colour, whatever colour is passed in.
 */
package app.compose3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.theme12.LocalComponentDimens
import app.theme12.TypographyLocal
import app.theme12.themeColors

import eu.telmetix.shop.R

import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun AvailabilityIndicator(
    stockAvailability: AvailabilityState2,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified
) {
    // Color.Unspecified means "pick by state". For example, OnStock with the default colour gets
    // availableColor(), while PreOrder gets unavailableColor().
    val actualColor = if (color != Color.Unspecified) {
        color
    } else {
        when (stockAvailability) {
            is AvailabilityState2.OnStock,
            is AvailabilityState2.NextDayDelivery -> themeColors().availableColor()
            else -> themeColors().unavailableColor()
        }
    }
    Row(
        modifier = modifier,
    ) {
        // Only OnStock and NextDayDelivery set available to true, so only those two states show
        // the icon.
        if (stockAvailability.available) {
            Image(
                painter = painterResource(id = R.drawable.ic_circle_check_mark),
                modifier = Modifier
                    .padding(LocalComponentDimens.current.iconPadding())
                    .align(Alignment.CenterVertically),
                contentDescription = null,
                colorFilter = ColorFilter.tint(themeColors().availableColor(), BlendMode.SrcIn),
            )
            // Divider is an alias for Spacer here, padded by iconSpacing to keep the icon and the
            // label apart.
            Divider(
                modifier = Modifier
                    .padding(LocalComponentDimens.current.iconSpacing())
            )
        }
        Text(
            text = stringResource(id = stockAvailability.labelRes),
            color = actualColor,
            style = TypographyLocal.current.body
        )
    }
}
