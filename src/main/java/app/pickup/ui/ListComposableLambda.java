/*
 * Adapts the order list to a two-argument composable function. Each invocation with a Composer and
 * an Integer renders OrderListSection.OrderList from the stored list, callback and modifier.
 */
package app.pickup.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

import textutil.ComposeUtils;

public final class ListComposableLambda implements Function2 {

    public final ArrayList items;

    public final Function1 callback;

    public final Modifier modifier;

    public ListComposableLambda(ArrayList arrayList, Function1 function1, Modifier modifier, int i) {
        this.items = arrayList;
        this.callback = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored fields go through unchanged, so the list seen by OrderList is the same
        // instance the caller still holds. Flags are built from 1 rather than from the incoming
        // Integer.
        OrderListSection.OrderList(this.items, this.callback, this.modifier, composer, ComposeUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
