package theme

import androidx.compose.runtime.Composable
import colors.AppColors
import colors.appColors

/**
 * The theme's colours under the name the home screen reads them by: those that appColors() gives.
 */
@Composable
fun themeColors(): AppColors = appColors()
