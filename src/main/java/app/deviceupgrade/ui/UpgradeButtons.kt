/*
 * Stacks two full-width buttons, spaced by the theme's buttonSpacing, that report the user's
 * choice as ArPhotoViewAction values through the caller's onAction.
 */
package app.deviceupgrade.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonType
import app.button.PrimaryButton
import app.deviceupgrade.model.ArPhotoViewAction
import app.theme.LocalDimens
import eu.telmetix.shop.R

@Composable
fun UpgradeButtons(onAction: (ArPhotoViewAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = LocalDimens.current.buttonSpacing),
    ) {
        // The primary-styled button sends OrderTradeIn and comes first, so it sits above the
        // secondary choice.
        PrimaryButton(
            label = stringResource(R.string.product_details_section_device_upgrade_instructions_primary_button),
            type = ButtonType.PRIMARY,
            onClick = {
                onAction(ArPhotoViewAction.OrderTradeIn)
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // This uses the same PrimaryButton composable but is styled by ButtonType.SECONDARY, and
        // it sends SeeOtherOptions.
        PrimaryButton(
            label = stringResource(R.string.product_details_section_device_upgrade_instructions_button),
            type = ButtonType.SECONDARY,
            onClick = {
                onAction(ArPhotoViewAction.SeeOtherOptions)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
