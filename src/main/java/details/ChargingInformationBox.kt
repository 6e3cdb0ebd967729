package details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.charger.ChargerViewState
import app.charger.ChargingStatus2
import app.label.TextLabel
import app.label.TypographyStyle
import app.theme.LocalShapeTokens
import app.theme12.currentColors
import eu.telmetix.shop.R
import theme.LocalComponentDimens

/**
 * The charger's card on the charging station screen: its image beside the title, the address
 * (zip code, then city), the charger id and its charging status.
 */
@Composable
fun ChargingInformationBox(
    viewState: ChargerViewState,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalComponentDimens.current
    val secondaryColor = currentColors().textMuted
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalShapeTokens.current.cardShape)
            .background(currentColors().cardBackground)
            .padding(dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(R.drawable.img_charger), contentDescription = null)
        Column(verticalArrangement = Arrangement.spacedBy(dimens.spacingXSmall)) {
            TextLabel(
                text = stringResource(R.string.telmetix_energy_my_charging_station_charger_title),
                style = TypographyStyle.H2Style.textStyle(),
            )
            TextLabel(
                text = stringResource(
                    R.string.telmetix_energy_my_charging_station_address_format,
                    viewState.address.zipCode.orEmpty(),
                    viewState.address.city,
                ),
                color = secondaryColor,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                TextLabel(
                    text = stringResource(R.string.telmetix_energy_my_charging_station_charger_id),
                    color = secondaryColor,
                )
                TextLabel(text = viewState.id, style = TypographyStyle.BodyStyle.textStyle())
            }
            TextLabel(
                text = stringResource(viewState.chargingStatus.textRes()),
                style = TypographyStyle.BodyStyle.textStyle(),
            )
        }
    }
}

private fun ChargingStatus2.textRes() = when (this) {
    ChargingStatus2.CHARGING -> R.string.telmetix_energy_my_charging_station_charger_status_charging
    ChargingStatus2.NOT_CHARGING -> R.string.telmetix_energy_my_charging_station_charger_status_not_charging
    ChargingStatus2.CARD_NOT_SWIPED -> R.string.telmetix_energy_my_charging_station_charger_status_card_not_swiped
    ChargingStatus2.AWAITING_SCHEDULE -> R.string.telmetix_energy_my_charging_station_charger_status_awaiting_schedule
}
