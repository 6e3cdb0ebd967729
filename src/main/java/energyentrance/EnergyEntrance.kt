/*
 * Draws a rounded card with a bold title and a link-coloured line stacked in a column, plus a
 * close button at its end. Tapping the card outside the button calls onClick, and the button calls
 * onDismiss. The card holds no state, so hiding it after a dismiss is left to the caller.
 */
package energyentrance

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.telmetix.shop.R
import theme.LocalSpacing
import theme.themeColors

/**
 * The home screen's card leading to the energy contracts: tapping the card opens them, the close
 * button dismisses the card.
 */
@Composable
fun EnergyEntrance(
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val spacing = LocalSpacing.current.spacingDefault
    // Modifier order matters. The first padding insets the card from the screen edges before the
    // background is drawn, and clickable sits inside that inset. The last padding spaces the texts
    // within the card, with none at the end, where the icon button brings its own touch area.
    Row(
        modifier = Modifier
            .padding(horizontal = spacing)
            .fillMaxWidth()
            .background(themeColors().surface, RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(start = spacing, top = spacing, bottom = spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1 lets the texts take whatever width the close button leaves.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.home_energy_entrance_section_title),
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.home_energy_entrance_section_more),
                color = themeColors().link,
            )
        }
        // As its own click target, the button takes the tap, so dismissing does not also open the
        // contracts.
        IconButton(onClick = onDismiss) {
            Icon(
                painter = painterResource(R.drawable.ic_close_16),
                contentDescription = null,
                tint = themeColors().iconDefault,
            )
        }
    }
}
