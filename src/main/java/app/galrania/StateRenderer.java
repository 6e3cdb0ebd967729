package app.galrania;

import androidx.compose.ui.Modifier;

import app.taldania.ListItem;


import app.functions2.j_2;

import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for GalraNiaItem; the constructor's int argument is not stored, and a fixed
 * flag value of 1 is passed instead.
 */
public final class StateRenderer implements p_2 {
    public final ListItem items;
    public final Modifier modifier;

    public StateRenderer(ListItem listItem, Modifier modifier, int i) {
        this.items = listItem;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        GalraNiaKt.GalraNiaItem(this.items, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
