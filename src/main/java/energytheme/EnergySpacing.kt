package energytheme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme12.ComponentDimens

/** The energy screens' sizes: a charger's status dot is 8dp (ChargingStationInfo's offset reckons with it). */
class EnergySpacing(val statusIndicatorSize: Dp)

val ComponentDimens.energySpacing: EnergySpacing
    get() = EnergySpacing(statusIndicatorSize = 8.dp)
