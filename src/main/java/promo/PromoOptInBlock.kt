/*
 * Renders a rounded surface card with a title and a description on the left and a switch on the
 * right. The block keeps no state of its own: the switch shows the checked flag the caller passes
 * in and reports each toggle through onCheckedChange, so the caller must hold the value and pass
 * the new one back in.
 */
package promo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.telmetix.shop.R
import app.label.VariantTextLabel
import app.label.TypographyStyle
import dimensions.LocalCornerRadii
import theme.LocalSpacing
import app.theme12.currentColors as appColors
import app.toggle.SwitchRow

@Composable
public fun PromotionalQuareZoBlock(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    // Background comes before padding, so the surface colour and rounded shape fill the padded
    // area as well as the content; fillMaxWidth comes last and stretches the card across its
    // parent.
    Row(
        modifier = modifier
            .background(
                appColors().surface,
                RoundedCornerShape(LocalCornerRadii.current.regular),
            )
            .padding(
                vertical = LocalSpacing.current.spacingMedium,
                horizontal = LocalSpacing.current.horizontalPadding,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width the switch leaves, and the end padding
        // keeps the text clear of the switch.
        Column(
            modifier = Modifier
                .padding(end = LocalSpacing.current.spacingLarge)
                .weight(1f),
        ) {
            VariantTextLabel(
                stringResource(R.string.home_promotional_notifications_opt_in_block_title),
                TypographyStyle.H5Style,
            )
            Spacer(Modifier.height(LocalSpacing.current.itemSpacing))
            VariantTextLabel(
                stringResource(R.string.home_promotional_notifications_opt_in_block_description),
                TypographyStyle.BodyStyle,
            )
        }
        // The switch gets the caller's checked flag unchanged, so it matches whatever value the
        // parent holds.
        SwitchRow(onCheckedChange, checked = checked)
    }
}
