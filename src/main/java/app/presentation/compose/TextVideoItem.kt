/*
 * Renders a text-video block through TextVideoItemContent inside the s03.a lambda. It forwards the
 * String video callback and the link callback as named arguments, so their order in the signature
 * does not matter.
 */
package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.TextVideoBlock
import article.ArticleLink
import com.google.android.gms.internal.ads.s03

@Composable
fun TextVideoItem(
    block: TextVideoBlock,
    onVideoClick: (String) -> Unit,
    onLinkClick: (ArticleLink) -> Unit
) {
    s03.a {
        TextVideoItemContent(
            block = block,
            onLinkClick = onLinkClick,
            onVideoClick = onVideoClick
        )
    }
}
