package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import theme.themeColors

/**
 * Paints the element as a loading placeholder: a rounded block in the theme's skeleton colour.
 */
fun Modifier.skeleton(): Modifier = composed {
    background(themeColors().skeleton, RoundedCornerShape(4.dp))
}
