package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.TextBlock
import article.ArticleLink
import com.google.android.gms.internal.ads.s03

@Composable
fun BlockItem(block: TextBlock, onLinkClick: (ArticleLink) -> Unit) {
    // Renders a text block by passing the block and the link-click callback into BlockItemContent,
    // called inside the lambda given to s03.a.
    s03.a {
        BlockItemContent(block = block, onLinkClick = onLinkClick)
    }
}
