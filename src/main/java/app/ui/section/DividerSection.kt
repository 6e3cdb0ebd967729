/*
 * Draws a short rounded bar: a Divider whose width comes from the medium padding and thickness
 * from the small padding, tinted surfaceVariant. The circle clip rounds its ends, and ItemContent
 * uses it as a drag handle.
 */
package app.ui.section

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.theme12.LocalComponentDimens
import app.theme12.currentColors

@Composable
fun DividerContent(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier
            .width(LocalComponentDimens.current.paddingMedium)
            .clip(CircleShape),
        color = currentColors().surfaceVariant,
        thickness = LocalComponentDimens.current.paddingSmall,
    )
}
