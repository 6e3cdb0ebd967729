/*
 * Click action for one grid position. On invoke it looks up the entry in the captured list at that
 * moment and passes it to onItemClick.
 */
package app.ui.grid;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final Function1 onItemClick;
    public final ArrayList items;
    /**
     * Holds a position in items as passed by GridItemsLambda, not a count. An out-of-range value
     * throws IndexOutOfBoundsException when clicked.
     */
    public final int itemCount;


    public ItemClickAction(Function1 function1, ArrayList arrayList, int i) {
        this.onItemClick = function1;
        this.items = arrayList;
        this.itemCount = i;
    }


    @Override
    public final Object invoke() {
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(this.itemCount);
        this.onItemClick.invoke(obj);
        return Unit.INSTANCE;
    }
}
