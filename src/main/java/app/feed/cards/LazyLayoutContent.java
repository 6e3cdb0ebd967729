/*
 * Fills a lazy layout scope with one entry per item of the model: IndexLookup and ItemContent both
 * receive the same items list, and the item content, wrapped as an f_2, renders each entry with
 * the shared header and footer callbacks.
 */
package app.feed.cards;

import java.util.List;

import app.article.visual.VisualDetailedArticleWithGalraNiaItemState;
import app.article.visual.VisualDetailedGalraNiaState;

import lazy.layout.d0_2;

import oj1.l_2;

import v1.f_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyLayoutContent implements l_2 {
    public final VisualDetailedGalraNiaState model;
    public final l_2 header;
    public final l_2 footer;

    public LazyLayoutContent(VisualDetailedGalraNiaState model,
                            l_2 header,
                            l_2 footer) {
        this.model = model;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public Object j(Object o) {
        d0_2 lazyContent = (d0_2) o;
        Intrinsics.checkNotNullParameter(lazyContent, "$this$LazyOrientationAwareLayout");

        List<VisualDetailedArticleWithGalraNiaItemState> items = model.items;
        // The count is taken once here, so the list must keep its size while the lazy layout still
        // reads it; an empty list registers zero entries.
        int size = items.size();

        IndexLookup indexLookup = new IndexLookup(items);
        ItemContent itemContent = new ItemContent(items, header, footer);
        f_2 lambda = new f_2(802480018, true, itemContent);

        lazyContent.f(size, null, indexLookup, lambda);

        return Unit.INSTANCE;
    }
}
