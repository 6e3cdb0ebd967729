/*
 * Shows a scrollable selection view for one phone: a body text that names the device, a title, and
 * an upgrade request component labelled with the device name. Selection state is not held here.
 * The component's look comes from phone.isSelected, and a tap only sends
 * DeviceUpgradeIntent.PhoneSelected to intentExecutor, so the caller must supply the updated
 * phone.
 */
package app.deviceupgrade2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import buttons.ButtonState

import deviceupgradestate.DeviceUpgradeIntent
import deviceupgradestate.DeviceUpgradeState

import eu.telmetix.shop.R

import theme.LocalDimensions

import typography.Text
import typography.TextType

import upgradecomponents.RequestUpgradeComponent

@Composable
fun PhoneSelectionContent(
    phone: DeviceUpgradeState.PhoneSelection.Phone,
    modifier: Modifier = Modifier,
    intentExecutor: (DeviceUpgradeIntent) -> Unit,
) {
    // The scroll state is remembered so the scroll position survives recomposition.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The device name fills the format argument of the body string resource.
        Text(
            text = stringResource(id = R.string.device_upgrade_phone_selection_body, phone.deviceName),
            style = TextType.Body,
        )

        Spacer(modifier = Modifier.height(LocalDimensions.current.sectionSpacing))

        Text(
            text = stringResource(id = R.string.device_upgrade_phone_selection_title),
            style = TextType.TitleHeader,
        )

        Spacer(modifier = Modifier.height(LocalDimensions.current.itemSpacing))

        // A tap does not flip the state locally; the shown state changes only when a phone with a
        // different isSelected value is passed in.
        RequestUpgradeComponent(
            state = if (phone.isSelected) ButtonState.SELECTED else ButtonState.NOT_SELECTED,
            requestUpgradeClick = { intentExecutor(DeviceUpgradeIntent.PhoneSelected) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                text = phone.deviceName,
                style = TextType.Body,
            )
        }
    }
}
