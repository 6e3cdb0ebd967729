/*
 * Captures a list, a click callback and a modifier. When invoked with a Composer, it calls
 * OrderMenuKt.OrderMenu again with them.
 */
package app.ui.list3;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import textutil.ComposeUtils;

public final class ItemListContentLambda implements Function2 {
    public final List items;
    public final Function1 onItemClick;
    public final Modifier modifier;

    public ItemListContentLambda(List list, Function1 function1, Modifier modifier, int i) {
        this.items = list;
        this.onItemClick = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Constant flags of 1 are converted and passed, so every call to OrderMenu from here
        // receives the same changed flags.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        OrderMenuKt.OrderMenu(items, onItemClick, modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
