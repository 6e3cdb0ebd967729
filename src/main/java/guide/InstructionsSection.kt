/*
 * Lays out a title, an optional description and numbered instruction rows in one column, all
 * spaced by the theme's small spacing, with every text resolved from its view-state text.
 */
package guide

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.label.TextLabel
import app.label.TypographyStyle
import app.text.ui.resolveText
import instore.instructions.state.InstructionsSectionViewState
import theme.LocalComponentDimens

/**
 * A titled section of numbered instructions: the title, the description when there is one, then
 * each instruction numbered from 1 in list order.
 */
@Composable
fun InstructionsSection(
    viewState: InstructionsSectionViewState,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalComponentDimens.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
        TextLabel(text = resolveText(viewState.title), style = TypographyStyle.H2Style.textStyle())
        // A null description adds nothing, so the numbered rows follow the title directly.
        viewState.description?.let { description ->
            TextLabel(text = resolveText(description), style = TypographyStyle.BodyStyle.textStyle())
        }
        viewState.instructions.forEachIndexed { index, instruction ->
            Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
                // The number comes from the list position, not from the instruction: a list of
                // three gives "1.", "2." and "3.".
                TextLabel(text = "${index + 1}.", style = TypographyStyle.BodyStyle.textStyle())
                TextLabel(text = resolveText(instruction), style = TypographyStyle.BodyStyle.textStyle())
            }
        }
    }
}
