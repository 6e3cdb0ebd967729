package energytheme

import androidx.compose.ui.graphics.Color
import app.theme12.AppColors

/** The energy screens' colours: their cards take the theme's card background. */
class EnergyColors(val cardBackground: Color)

val AppColors.energyColors: EnergyColors
    get() = EnergyColors(cardBackground = cardBackground)
