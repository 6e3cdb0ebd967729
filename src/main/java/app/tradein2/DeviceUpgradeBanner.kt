package app.tradein2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import eu.telmetix.shop.R
import theme.LocalSpacing
import theme.themeColors

/**
 * The home screen's device-upgrade entrance: the recognised device with its trade-in price, or
 * the general upgrade title when no device was recognised. A tap anywhere on it opens the upgrade.
 */
@Composable
fun DeviceUpgradeBanner(
    viewState: DeviceRecognitionState,
    onItemClick: () -> Unit,
) {
    val spacing = LocalSpacing.current.spacingDefault
    Column(
        modifier = Modifier
            .padding(horizontal = spacing)
            .fillMaxWidth()
            .background(themeColors().surface, RoundedCornerShape(8.dp))
            .clickable(onClick = onItemClick)
            .padding(spacing),
    ) {
        Text(
            text = stringResource(R.string.device_upgrade_top_bar),
            fontWeight = FontWeight.Bold,
        )
        if (viewState is DeviceRecognitionState.RecognisedDevice) {
            Text(text = viewState.name)
            Text(text = viewState.price, color = themeColors().success)
        }
    }
}
