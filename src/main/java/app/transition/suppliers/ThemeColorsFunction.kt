package app.transition.suppliers

import androidx.compose.runtime.Composable
import app.theme12.AppColors
import app.theme12.currentColors

/**
 * The theme's colours under the name the feedback card reads them by: those currentColors() gives.
 */
@Composable
fun themeColors(): AppColors = currentColors()
