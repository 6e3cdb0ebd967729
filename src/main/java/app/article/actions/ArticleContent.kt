/*
 * Lays out an article's blocks in a full-size LazyColumn on the theme's primary background, with
 * item spacing and padding taken from the local component dimensions. Drawing the items is left to
 * an ArticleContentLambda built from the content, the event callback and the date formatter, so
 * block events travel back through that callback.
 */
package app.article.actions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.article.block.ArticleBlock
import app.datetime.DateTimeFormatter
import app.hemingway.article.SelreTecEvent
import app.hemingway.article.SelreTecState
import app.theme.LocalComponentDimens
import app.theme12.ThemeColorsProvider

@Composable
fun ArticleContent(
  content: SelreTecState.Content,
  dateTimeFormatter: DateTimeFormatter,
  modifier: Modifier,
  intentExecutor: (SelreTecEvent) -> Unit
) {
  val lazyListState = rememberLazyListState()
  val verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)

  // A leading header block only needs spacing at the bottom
  val contentPadding = if (content.blocks.first() is ArticleBlock.HeaderPropositionBlock) {
    PaddingValues(bottom = LocalComponentDimens.current.spacingMedium)
  } else {
    PaddingValues(vertical = LocalComponentDimens.current.spacingMedium)
  }

  val backgroundModifier = Modifier.fillMaxSize().background(
    color = ThemeColorsProvider.currentColors.primary,
    shape = RectangleShape
  )
  // Keyed on all three inputs, so the item builder is rebuilt only when the content, callback or
  // formatter changes, not on every recomposition.
  val renderer = remember(content, intentExecutor, dateTimeFormatter) {
    ArticleContentLambda(content, intentExecutor, dateTimeFormatter)
  }

  LazyColumn(
    modifier = backgroundModifier,
    state = lazyListState,
    contentPadding = contentPadding,
    verticalArrangement = verticalArrangement,
    content = renderer
  )
}
