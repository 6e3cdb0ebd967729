/*
 * Renders a vertical menu with one row per slot: the slot's title filling the free width, a
 * spacer, and an arrow icon, with a divider under each row. OrderMenu owns click handling and
 * gives each row a clickable modifier, while OrderMenuItem only draws. Sizes, typography and
 * colours come from theme locals, so they follow the theme provided above.
 */
package app.ui.list3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R
import icons.DrawableIcon
import app.index.Slot
import modifiers.clickableItem
import theme.LocalDimens
import theme.LocalTypography
import app.theme12.ThemeColors
import app.theme12.ThemeColorsProvider

@Composable
fun OrderMenu(
    data: List<Slot>,
    onMenuItemClick: (Slot) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        data.forEach {
            // Each slot gets its own clickable modifier that reports that slot to onMenuItemClick;
            // the caller's modifier applies only to the outer column.
            OrderMenuItem(
                modifier = Modifier.clickableItem(it, true, onMenuItemClick),
                slot = it,
            )
        }
    }
}

@Composable
internal fun OrderMenuItem(
    slot: Slot,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalDimens.current.listItemHorizontalPadding,
                    vertical = LocalDimens.current.listItemVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = ac_2.c(currentComposer, slot.titleRes),
                modifier = Modifier.weight(1.0f),
                style = LocalTypography.current.body,
            )
            Spacer(
                modifier = Modifier.padding(horizontal = LocalDimens.current.iconSpacing),
            )
            DrawableIcon(
                R.drawable.ic_arrow,
                tint = ThemeColors.arrowTint,
            )
        }
        Divider(
            thickness = LocalDimens.current.dividerThickness,
            color = ThemeColorsProvider.currentColors().divider,
        )
    }
}
