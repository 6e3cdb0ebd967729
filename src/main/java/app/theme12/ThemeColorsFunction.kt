package app.theme12

import androidx.compose.runtime.Composable

/**
 * The theme's colours under the name these screens call: those currentColors() gives.
 */
@Composable
fun themeColors(): AppColors = currentColors()
