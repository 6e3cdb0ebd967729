/*
 * Renders a promotional-notifications opt-in card: a rounded, surface-coloured column holding a
 * title, a description and a full-width action button. All the text comes from string resources.
 * The only behaviour is the caller's onClick, which is passed straight to the button, and the
 * composable keeps no state.
 */
package app.compose.lambda

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme12.currentColors as brandColors
import app.button.ButtonWithLabel
import app.button.ButtonVariant
import dimensions.LocalCornerRadii
import theme.LocalSpacing
import app.label.TypographyStyle
import app.label.VariantTextLabel
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R

@Composable
fun OptInBlock(onClick: () -> Unit, modifier: Modifier) {
    // The background is applied before the padding, so the rounded surface also covers the padded
    // area.
    Column(
        modifier = modifier
            .background(brandColors().surface, RoundedCornerShape(LocalCornerRadii.current.regular))
            .padding(
                vertical = LocalSpacing.current.sectionSpacing,
                horizontal = LocalSpacing.current.horizontalPadding
            )
            .fillMaxWidth()
    ) {
        VariantTextLabel(
            text = stringResource(R.string.home_promotional_notifications_opt_in_block_title),
            variant = TypographyStyle.H5Style
        )
        // Divider is the imported alias of Spacer, so this adds a small empty vertical gap rather
        // than drawing a line.
        Divider(Modifier.height(LocalSpacing.current.smallSpacing))
        VariantTextLabel(
            text = stringResource(R.string.home_promotional_notifications_opt_in_block_description),
            variant = TypographyStyle.BodyStyle
        )
        // A larger, section-sized gap separates the text from the button.
        Divider(Modifier.height(LocalSpacing.current.sectionSpacing))
        ButtonWithLabel(
            label = stringResource(R.string.home_promotional_notifications_opt_in_block_button_label),
            variant = ButtonVariant.ACTION,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
