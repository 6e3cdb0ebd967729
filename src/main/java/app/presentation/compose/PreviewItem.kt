/*
 * Renders a header block through PreviewItemContent inside the s03.a lambda; this item takes no
 * callbacks.
 */
package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.HeaderBlock
import com.google.android.gms.internal.ads.s03

@Composable
fun PreviewItem(block: HeaderBlock) {
    s03.a {
        PreviewItemContent(block = block)
    }
}
