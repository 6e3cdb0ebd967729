/*
 * Stacks a spacer of the theme's content padding above a centered filter apply button, whose
 * clicks go straight to onButtonClick.
 */
package app.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme12.ComponentDimensDefaults

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // The height is read from the composition-local dimensions, so it follows whatever theme
        // values are provided above this call.
        Spacer(
            modifier = Modifier.height(ComponentDimensDefaults.LocalComponentDimens.current.contentPadding)
        )
        ContainedCenterButton {
            FilterApplyButton(onClick = onButtonClick)
        }
    }
}
