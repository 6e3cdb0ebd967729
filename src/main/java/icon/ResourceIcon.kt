package icon

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * A decorative icon drawn from a drawable resource, tinted with [tint] (unspecified keeps the
 * drawable's own colours).
 */
@Composable
fun ResourceIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    Icon(painter = painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint)
}
