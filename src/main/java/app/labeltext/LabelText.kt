/*
 * Draws a drawable resource as an icon with no content description. A null contentColor becomes
 * Color.Unspecified, which Icon treats as no tint, so the image keeps its own colours.
 */
package app.labeltext

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@JvmName("LabelText")
@Composable
fun LabelText(
    @DrawableRes textRes: Int, modifier: Modifier = Modifier, contentColor: Color? = null
){
    val color = contentColor ?: Color.Unspecified
    Icon(
        painter = painterResource(textRes),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )
}
