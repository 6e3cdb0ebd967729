/*
 * Captures a list, a click callback and a modifier. When invoked with a Composer, it calls
 * WorldProductComponents.showItemList again with them.
 */
package app.ui.grid;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ItemsLambda implements Function2 {
    public final ArrayList items;
    public final Function1 onItemClick;
    public final Modifier modifier;
    public final int flags;


    public ItemsLambda(ArrayList arrayList, Function1 function1, Modifier modifier, int i) {
        this.items = arrayList;
        this.onItemClick = function1;
        this.modifier = modifier;
        this.flags = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set, so 8 becomes 9, and updateChangedFlags then converts
        // them for showItemList.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
        WorldProductComponents.showItemList(items, onItemClick, modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
