/*
 * Renders a text-image block through TextImageItemContent inside the s03.a lambda, forwarding the
 * link-click callback.
 */
package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.TextImageBlock
import article.ArticleLink
import com.google.android.gms.internal.ads.s03

@Composable
fun TextImageItem(block: TextImageBlock, onLinkClick: (ArticleLink) -> Unit) {
    s03.a {
        TextImageItemContent(block = block, onLinkClick = onLinkClick)
    }
}
