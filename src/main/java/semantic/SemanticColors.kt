package semantic

import androidx.compose.runtime.Composable
import colors.AppColors
import colors.appColors

/** The theme's colours under the name the stores search bar reads its error text colour by. */
@Composable
fun semanticColors(): AppColors = appColors()
