package app.article.pills

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Chip
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pills.PillsBlockViewState
import app.theme12.DefaultComponentDimens
import theme.LocalComponentDimens

/**
 * A pills block: its title, if any, above a row of pills that scrolls sideways; a tap on a pill
 * hands the pill, its index and the number of pills to onPillClick. Written from its caller
 * (`ArticleBlockRenderer.kt`'s PillsBlock branch), drawn as the brand bar draws its chips.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Pills(
    pillsBlockViewState: PillsBlockViewState,
    onPillClick: (app.article.block.PillsBlockContent, Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val pills = pillsBlockViewState.pills
    Column(
        modifier = modifier.padding(start = LocalComponentDimens.current.space).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium),
    ) {
        pillsBlockViewState.title?.takeIf { it.isNotBlank() }?.let {
            Text(it.trim(), style = MaterialTheme.typography.h6)
        }
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(end = LocalComponentDimens.current.space),
            horizontalArrangement = Arrangement.spacedBy(DefaultComponentDimens.chipSpacing),
        ) {
            pills.forEachIndexed { index, pill ->
                Chip(onClick = { onPillClick(pill, index, pills.size) }) {
                    Text(pill.pillText)
                }
            }
        }
    }
}
