package energytheme

import androidx.compose.ui.graphics.Color
import app.theme12.AppColors

/**
 * The energy screens' colours: their cards take the theme's card background; a charger's status
 * dot is the theme's success colour while it charges and the disabled text colour otherwise; a
 * schedule's time fields take the surface variant.
 */
class EnergyColors(val cardBackground: Color, val chargingColor: Color, val idleColor: Color, val timeFieldBackground: Color)

val AppColors.energyColors: EnergyColors
    get() = EnergyColors(cardBackground = cardBackground, chargingColor = success, idleColor = textDisabled, timeFieldBackground = surfaceVariant)
