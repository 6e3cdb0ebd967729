/*
 * Renders a video block through VideoItemContent inside the s03.a lambda, forwarding the String
 * click callback.
 */
package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.VideoBlock
import com.google.android.gms.internal.ads.s03

@Composable
fun VideoItem(
    block: VideoBlock,
    onClick: (String) -> Unit
) {
    s03.a {
        VideoItemContent(block = block, onClick = onClick)
    }
}
