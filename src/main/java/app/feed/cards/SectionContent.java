/*
 * Recomposes one VisualDetailedArticleWithGalraNiaItemState as a wide card via
 * CardsKt.renderWideCard, with the header and footer callbacks and changed flags captured at
 * construction.
 */
package app.feed.cards;

import app.article.visual.VisualDetailedArticleWithGalraNiaItemState;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionContent implements p_2 {
    public final VisualDetailedArticleWithGalraNiaItemState section;
    public final l_2 header;
    public final l_2 footer;
    public final int changedFlags;

    public SectionContent(
            VisualDetailedArticleWithGalraNiaItemState section,
            l_2 header,
            l_2 footer,
            int changedFlags) {

        this.section = section;
        this.header = header;
        this.footer = footer;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object v(Object o, Object o1) {
        j_2 composer = (j_2) o;
        // Bit 0 is OR-ed in first, so stored flags of 4 become 5 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CardsKt.renderWideCard(section, header, footer, composer, flags);
        return Unit.INSTANCE;
    }
}
