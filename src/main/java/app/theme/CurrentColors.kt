package app.theme

import androidx.compose.runtime.Composable
import app.theme12.AppColors

/**
 * The theme's colours for the system's light or dark mode, as app.theme12's currentColors() picks them.
 */
@Composable
fun currentColors(): AppColors = app.theme12.currentColors()
