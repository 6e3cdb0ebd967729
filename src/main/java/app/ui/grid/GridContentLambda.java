/*
 * Content block for a lazy vertical grid. Invoked on a GridScope, it registers one item per list
 * entry. Each item is drawn by a GridItemsLambda, wrapped in a ComposableLambdaImpl, that looks up
 * its entry by index.
 */
package app.ui.grid;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.layout.flow.GridScope;
import app.layout.flow.ItemKeyDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GridContentLambda implements Function1 {
    public final ArrayList items;
    public final Function1 itemContent;

    public GridContentLambda(ArrayList arrayList, Function1 function1) {
        this.items = arrayList;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        GridScope gridScope = (GridScope) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        ArrayList arrayList = items;
        // The count is taken once per invocation. GridItemsLambda reads the same list by
        // reference, so indices 0 to size-1 match entries only while the list is unchanged.
        int size = arrayList.size();
        GridItemsLambda gridItemsLambda = new GridItemsLambda(arrayList, itemContent);
        // The wrapper uses a fixed key with tracking on, and it is rebuilt each time this block
        // runs.
        ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(726323113, true, gridItemsLambda);
        ItemKeyDefaults itemKeyDefaults = ItemKeyDefaults.INSTANCE;
        gridScope.items(size, itemKeyDefaults, composableLambdaInstance);
        return Unit.INSTANCE;
    }
}
