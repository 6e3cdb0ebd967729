/*
 * Renders a text-image-x block through ListItemContent inside the s03.a lambda, forwarding the
 * callback that receives the clicked TextImageBlock.
 */
package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.TextImageBlock
import app.article.block.ArticleBlock.TextImageXBlock
import com.google.android.gms.internal.ads.s03

@Composable
fun ListItem(block: TextImageXBlock, onItemClick: (TextImageBlock) -> Unit) {
    s03.a {
        ListItemContent(block = block, onItemClick = onItemClick)
    }
}
