package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import app.theme12.currentColors
import dimensions.LocalBorderWidths

/**
 * The outline that the theme's cards are drawn with: a thin stroke in the outline colour.
 */
@Composable
fun cardBorder(): BorderStroke = BorderStroke(LocalBorderWidths.current.thin, currentColors().outline)
