/*
 * Page content for a horizontal pager. It receives the pager scope, a page index, a composer and
 * an int. It looks up the page's view data by index and renders InspirationalSection with that
 * element, the whole list, the pager state, the scope and the click callback.
 */
package app.compose8;

public final class HorizontalPagerContent implements kotlin.jvm.functions.Function4 {

    public final java.util.ArrayList items;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;
    public final kotlin.jvm.functions.Function1 onClick;

    public HorizontalPagerContent(java.util.ArrayList items, p0.t0_2 pagerState,
            um1.f0_2 scope, kotlin.jvm.functions.Function1 onClick) {
        this.items = items;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        p0.g0_2 horizontalPagerScope = (p0.g0_2) p1;
        int i = ((Number) p2).intValue();
        n1.j_2 composer = (n1.j_2) p3;
        ((Number) p4).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(horizontalPagerScope, "$this$HorizontalPager");

        java.util.ArrayList list = items;
        // Any index from 0 to size − 1 selects a page; an index outside that range makes
        // ArrayList.get throw IndexOutOfBoundsException.
        Object item = list.get(i);

        app.article.block.InspirationalItemsViewData data = (app.article.block.InspirationalItemsViewData) item;
        // The element is cast to InspirationalItemsViewData, so every entry in items must be of
        // that type; the changed mask passed on is 0.
        InspirationalBlockItemKt2.InspirationalSection(
                data, list, pagerState, scope, onClick, composer, 0);

        return kotlin.Unit.INSTANCE;
    }
}
