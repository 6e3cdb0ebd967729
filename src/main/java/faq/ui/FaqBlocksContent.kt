/*
 * Draws an FAQ section as a header, a divider and a list of question rows whose answers expand and
 * collapse. showFaqBlocks lays out the header and iterates the items, handing each one to
 * showFaqBlockItem. Whether an answer is open is read only from each item's isExpanded. A tap just
 * passes the item to onItemClick, so the caller must supply new state before anything opens or
 * closes.
 */
package faq.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import app.sizing.iconSize
import app.text.textLineHeight
import app.theme.LocalDimens
import app.theme.LocalTypography
import app.theme.currentColors
import eu.telmetix.shop.R

@Composable
fun showFaqBlocks(
    faqBlocksViewData: FaqBlockState,
    onItemClick: (FaqItemBlockState) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        // A null faqTitle falls back to the faq_block_title string resource.
        Text(
            text = faqBlocksViewData.faqTitle ?: stringResource(R.string.faq_block_title),
            style = LocalTypography.current.heading,
        )
        Spacer(
            modifier = Modifier.height(LocalDimens.current.spacingSmall)
        )
        // This is the header divider, and each item below adds its own trailing divider, so three
        // items draw four dividers in total.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = LocalDimens.current.dividerThickness,
            color = currentColors().divider
        )
        // animateContentSize smooths this column's height change when an answer appears or
        // disappears.
        Column(modifier = Modifier.fillMaxWidth().animateContentSize()) {
            // With no items, only the header and its single divider are drawn.
            faqBlocksViewData.items.forEach { item ->
                Spacer(
                    modifier = Modifier.height(LocalDimens.current.spacingSmall)
                )
                showFaqBlockItem(
                    item = item,
                    onItemClick = onItemClick
                )
                Spacer(
                    modifier = Modifier.height(LocalDimens.current.spacingSmall)
                )
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = LocalDimens.current.dividerThickness,
                    color = currentColors().divider
                )
            }
        }
    }
}

@Composable
fun showFaqBlockItem(
    item: FaqItemBlockState,
    onItemClick: (FaqItemBlockState) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole row is the tap target, and nothing is toggled here.
                    onItemClick(item)
                }
        ) {
            // The question's line height in body style is used below to size the arrow so that it
            // matches one line of text.
            val lineHeight = textLineHeight(item.questionText, LocalTypography.current.body)
            Text(
                text = item.questionText,
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.body
            )
            // Expanded gives 0 degrees and collapsed gives 180, so the up arrow points down while
            // the answer is closed, and a change of isExpanded animates between the two.
            val rotation by animateFloatAsState(if (item.isExpanded) 0f else 180f)
            Icon(
                painter = painterResource(id = R.drawable.ic_up_arrow),
                contentDescription = null,
                modifier = iconSize(
                    lineHeight,
                    Modifier.padding(start = LocalDimens.current.iconSpacing)
                ).rotate(rotation),
                tint = currentColors().iconPrimary,
            )
        }
        // Top-level overload, not the ColumnScope extension
        androidx.compose.animation.AnimatedVisibility(visible = item.isExpanded) {
            // No style is passed, so the answer uses the ambient default text style rather than
            // the question's body style.
            Text(
                text = item.answerText,
            )
        }
    }
}
