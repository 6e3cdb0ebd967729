/*
 * Wraps a title and description in a ComposeBlockHost whose content() renders them through
 * InclusionSheetContent.
 */
package inclusion.sheet

import androidx.compose.runtime.Composable
import app.compose.screen.ComposeBlockHost

class InclusionBottomSheetContent(
    val title: String, val description: String
) : ComposeBlockHost() {

    @Composable
    override fun content() = InclusionSheetContent(
        title = title, description = description
    )
}
