/*
 * Captures a Slot and a modifier. When invoked with a Composer, it calls OrderMenuKt.OrderMenuItem
 * again with them.
 */
package app.ui.list3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.index.Slot;
import textutil.ComposeUtils;

public final class ItemContentLambda implements Function2 {
    public final Slot presenter;
    public final Modifier modifier;

    public ItemContentLambda(Slot slot, Modifier modifier, int i) {
        this.presenter = slot;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always the constant 1, converted by updateChangedFlags, and do not depend
        // on the original call.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        OrderMenuKt.OrderMenuItem(presenter, modifier, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
