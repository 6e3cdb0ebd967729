/*
 * Renders an information-type notice with default colors, passing the caller's modifier through
 * and using the shared placeholder value as its content.
 */
package app.insurance.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.banner.NoticeWithDefaultColor
import app.status.StatusType

@Composable
fun InformationBadge(modifier: Modifier = Modifier) {
    NoticeWithDefaultColor(
        type = StatusType.INFORMATION,
        modifier = modifier,
        content = placeholder,
    )
}
