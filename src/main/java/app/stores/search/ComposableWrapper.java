/*
 * Stores the arguments of one of two composable calls in shared untyped fields and replays that
 * call with the composer it is given. kind, set by whichever constructor ran, decides how first
 * and second are cast, so these fields must stay paired with the constructor that filled them.
 */
package app.stores.search;

import oj1.p_2;
import questionmodel.QuestionExplanation;
import app.deviceupgrade.AlviTecHandler;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda shared by two composables: kind 0 reruns searchField, kind 1 reruns
 * AlviTecHandler.Content.
 */
public final class ComposableWrapper implements p_2 {
    /**
     * For kind 0, first holds the String trigger and second holds the modifier.
     */
    public ComposableWrapper(String trigger, oj1.l_2 action, androidx.compose.ui.e_2 modifier, int changedBits) {
        kind = 0;
        first = trigger;
        onClick = action;
        second = modifier;
        flags = changedBits;
    }

    /**
     * For kind 1, first holds the AlviTecHandler and second holds the QuestionExplanation.
     */
    public ComposableWrapper(AlviTecHandler tracker, QuestionExplanation explanation, oj1.l_2 onClick, int changedBits) {
        kind = 1;
        first = tracker;
        second = explanation;
        this.onClick = onClick;
        flags = changedBits;
    }

    @Override
    public final Object v(Object p1, Object p2) {
        // Both branches pass updateChangedFlags(flags | 1), which sets bit 0 first; for example,
        // stored flags 6 become 7.
        switch (kind) {
            case 1:
                Object tracker = first;
                Object explanation = second;
                n1.j_2 composer = (n1.j_2)p1;
                ((AlviTecHandler) tracker).Content(
                        (QuestionExplanation) explanation, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
        // Any kind other than 1 falls through to the searchField call.
        Object trigger = first;
        Object modifier = second;
        n1.j_2 composer = (n1.j_2)p1;
        StoresSearchBarKt.searchField(
                ((String) trigger), onClick, ((androidx.compose.ui.e_2) modifier), composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
    public final int kind;
    public final Object first;
    public final oj1.l_2 onClick;
    public final Object second;
    public final int flags;
}
