/*
 * Renders a specialist footer block through SpecialistFooterContent inside the s03.a lambda,
 * forwarding the callback that receives clicked article links.
 */
package app.presentation.compose

import androidx.compose.runtime.Composable
import app.article.block.ArticleBlock.SpecialistFooterBlock
import article.ArticleLink
import com.google.android.gms.internal.ads.s03

@Composable
fun SpecialistFooter(
    block: SpecialistFooterBlock,
    onLinkClick: (ArticleLink) -> Unit
) {
    s03.a {
        SpecialistFooterContent(block = block, onLinkClick = onLinkClick)
    }
}
