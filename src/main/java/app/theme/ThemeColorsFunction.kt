package app.theme

import androidx.compose.runtime.Composable
import app.theme12.AppColors

/**
 * The theme's colours under the name these screens call: those app.theme12's currentColors() gives.
 */
@Composable
fun themeColors(): AppColors = app.theme12.currentColors()
