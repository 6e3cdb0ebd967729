/*
 * Recomposes a section that carries a carousel by passing the model, header and footer callbacks
 * and modifier to SectionsKt.renderSectionWithCarousel.
 */
package app.feed.cards;

import app.article.visual.VisualDetailedGalraNiaState;

import androidx.compose.ui.e_2;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageLayoutContent implements p_2 {
    public final VisualDetailedGalraNiaState model;
    public final l_2 header;
    public final l_2 footer;
    public final e_2 modifier;

    public PageLayoutContent(VisualDetailedGalraNiaState model,
                             l_2 header,
                             l_2 footer,
                             e_2 modifier,
                             int sourceFlags) {
        this.model = model;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
    }

    @Override
    public Object v(Object o, Object o1) {
        j_2 composer = (j_2) o;
        // The changed mask comes from the fixed value 9 on every call, so it is the same for each
        // recomposition.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        SectionsKt.renderSectionWithCarousel(model, header, footer, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
