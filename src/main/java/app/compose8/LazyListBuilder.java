/*
 * Fills a lazy orientation-aware layout with one entry per inspirational pill. It gives the pill
 * count, a getter over the pills and a composable item lambda to f. The lambda builds each entry
 * from the pills, the pager state, the whole view data and the scope.
 */
package app.compose8;

public final class LazyListBuilder implements kotlin.jvm.functions.Function1 {

    public final app.article.block.InspirationalBlockViewData data;
    public final p0.t0_2 pagerState;
    public final um1.f0_2 scope;

    public LazyListBuilder(app.article.block.InspirationalBlockViewData data,
            p0.t0_2 pagerState, um1.f0_2 scope) {
        this.data = data;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        m0.d0_2 lazyContentSlotApi = (m0.d0_2) p1;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$LazyOrientationAwareLayout");

        app.article.block.InspirationalBlockViewData viewData = data;

        java.util.ArrayList pills = viewData.inspirationalPills;

        // The count is read once here; f gets this number, not a live view of the list.
        int size = pills.size();

        // The getter and the item lambda both receive the same pills list as count, so the indices
        // they see match it.
        InspirationalBlockItemKt2.ListItemGetter getter =
                new InspirationalBlockItemKt2.ListItemGetter(pills);

        InspirationalBlockItemKt2.RoundedPointItemContent itemContent =
                new InspirationalBlockItemKt2.RoundedPointItemContent(
                        pills, pagerState, viewData, scope);

        // The item content is wrapped in a v1.f_2 with a fixed numeric key and true; neither value
        // depends on the data.
        v1.f_2 composableLambdaInstance =
                new v1.f_2(2039820996, true, itemContent);

        lazyContentSlotApi.f(size, null, getter, composableLambdaInstance);

        return kotlin.Unit.INSTANCE;
    }
}
