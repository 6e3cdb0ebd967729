/*
 * Grid-content lambda that registers one item for each element of the captured list on the scope
 * it receives, and has every item rendered by a ProductGridItem built over the same list and
 * action.
 */
package app.productgrid;

import java.util.List;

import app.layout.flow.k0_2;

import app.layout.flow.l0_2;

import oj1.l_2;

import v1.f_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridBuilder implements l_2 {
    public final List items;
    public final l_2 itemAction;
    public LazyGridBuilder(List list, l_2 itemAction) {
        this.items = list;
        this.itemAction = itemAction;
    }
    @Override
    public Object j(Object scopeArg) {
        l0_2 scope = (l0_2) scopeArg;
        // Throws if the receiver scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        List list = items;
        // The size is read once per call, so an empty list registers zero items.
        int size = list.size();
        ProductGridItem defaultGrid = new ProductGridItem(list, itemAction);
        f_2 gridItems = new f_2(1956327527, true,defaultGrid);
        scope.c(size, k0_2.a, gridItems);
        return Unit.INSTANCE;
    }
}
