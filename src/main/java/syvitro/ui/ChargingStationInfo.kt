/*
 * Draws a card for one charger with an image, a title, a postcode-and-city line, an id row and a
 * status row. ChargingStationCard passes charger.id and charger.chargingStatus to ChargerId and
 * ChargerStatus, which lay out those rows. ChargerStatus turns the status into a string resource
 * through chargerStatusTextRes, measures that text, and uses its height to offset a coloured dot.
 * Shapes, colours and spacing are read from composition locals.
 */
package syvitro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.charger.ChargerViewState
import app.charger.ChargingStatus2 as ChargingStatus
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import app.label.TextLabel
import app.label.TypographyStyle
import app.layout.util.measureTextSize
import app.theme12.LocalShapes
import app.theme12.LocalSpacing
import app.theme12.currentColors
import energytheme.energyColors
import energytheme.energySpacing
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
internal fun ChargingStationCard(
    charger: ChargerViewState,
) {
    val address = charger.address

    // Clip comes before background so the fill takes the card shape, and padding comes after so
    // the medium inset sits inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LocalShapes.current.cardShape)
            .background(currentColors().energyColors.cardBackground)
            .padding(LocalSpacing.current.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description marks the image as decorative, so accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.img_charger),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
        // Spacer is imported as Divider and draws nothing here; it only adds a medium horizontal
        // gap between the image and the text column.
        Divider(Modifier.width(LocalSpacing.current.spacingMedium))

        // Puts an extra-small gap between each pair of the four stacked rows.
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacingXSmall),
        ) {
            TextLabel(
                text = stringResource(R.string.telmetix_energy_my_charging_station_charger_title),
                style = TypographyStyle.H2Style,
            )
            // A null zipCode becomes an empty string, so the format still gets both arguments;
            // city is passed unchanged.
            TextLabel(
                text = stringResource(
                    R.string.telmetix_energy_my_charging_station_address_format,
                    address.zipCode.orEmpty(),
                    address.city
                ),
                style = TypographyStyle.BodyCaptionStyle,
                color = currentColors().textColors.secondary
            )
            ChargerId(
                charger.id
            )
            ChargerStatus(
                charger.chargingStatus
            )
        }
    }
}

@Composable
internal fun ChargerId(
    id: String,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacingSmall)
    ) {
        TextLabel(
            text = stringResource(R.string.telmetix_energy_my_charging_station_charger_id),
            style = TypographyStyle.BodyCaptionStyle,
            color = currentColors().textColors.secondary
        )
        TextLabel(
            text = id,
            style = TypographyStyle.BodyStyle
        )
    }
}

@Composable
internal fun ChargerStatus(
    status: ChargingStatus,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacingXXSmall),
    ) {
        // Resolved here only to measure the text; the label below applies the same mapping again,
        // so the measured text and the shown text match.
        val statusTextRes = status.chargerStatusTextRes()
        val typography = TypographyStyle.BodyStyle.textStyle()
        // If the height is 20.dp and the indicator size is 8.dp, the top padding is 10 − 4 = 6.dp,
        // so the dot spans 6 to 14.dp around the 10.dp midpoint.
        val height = measureTextSize(
            text = stringResource(statusTextRes),
            typography = typography,
        ).height
        Box(
            modifier = Modifier
                // Centres the indicator on the first line of the status text.
                .padding(top = height / 2 - LocalSpacing.current.energySpacing.statusIndicatorSize / 2)
                .size(LocalSpacing.current.energySpacing.statusIndicatorSize)
                .clip(CircleShape)
                .background(
                    when (status) {
                        // This when is an expression with no else branch, so a new status value
                        // will not compile until it is given a colour here.
                        ChargingStatus.CHARGING -> {
                            currentColors().energyColors.chargingColor
                        }
                        // All three non-charging states share the idle colour, and only the text
                        // tells them apart.
                        ChargingStatus.NOT_CHARGING,
                        ChargingStatus.CARD_NOT_SWIPED,
                        ChargingStatus.AWAITING_SCHEDULE -> {
                            currentColors().energyColors.idleColor
                        }
                    },
                )
        )
        TextLabel(
            text = stringResource(id = status.chargerStatusTextRes()),
            style = TypographyStyle.BodyStyle
        )
    }
}

/**
 * Maps each status to its label resource; ChargerStatus uses this both for measuring the text and
 * for displaying it.
 */
internal fun ChargingStatus.chargerStatusTextRes() = when (this) {
    ChargingStatus.CHARGING -> R.string.telmetix_energy_my_charging_station_charger_status_charging
    ChargingStatus.NOT_CHARGING -> R.string.telmetix_energy_my_charging_station_charger_status_not_charging
    ChargingStatus.CARD_NOT_SWIPED -> R.string.telmetix_energy_my_charging_station_charger_status_card_not_swiped
    ChargingStatus.AWAITING_SCHEDULE -> R.string.telmetix_energy_my_charging_station_charger_status_awaiting_schedule
}
