/*
 * Wraps one of two composables in a single two-argument callback, chosen by kind. The constructor
 * used fixes kind: a FilterState first argument sets 1 and renders FilterSection, while two a_2
 * arguments set 0 and render AnimatedThumbsFeedback. argument is stored as Object and cast back in
 * v, so kind and the stored type must agree.
 */
package app.jalrevia;


import eu.telmetix.shop.search.filter.compose.FilterComposablesKt;
import eu.telmetix.shop.search.filter.compose.FilterState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilterLambda implements oj1.p_2 {
    public final int kind;
    public final Object argument;
    public final oj1.a_2 callback;

    public FilterLambda(FilterState argument, oj1.a_2 callback, int i) {
        kind = 1;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object v(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // callback goes first and argument second, in the same order as the second
                    // constructor's parameters.
                    oj1.a_2 onThumbsDown = (oj1.a_2) argument;
                    n1.j_2 composer = (n1.j_2) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    FeedbackContentKt.AnimatedThumbsFeedback(callback, onThumbsDown, composer, changed);
                    return Unit.INSTANCE;
                }
            // Kind 1 lands here, and only the constructor that takes a FilterState sets kind 1.
            default:
                {
                    FilterState filterState = (FilterState) argument;
                    n1.j_2 composer = (n1.j_2) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    FilterComposablesKt.FilterSection(filterState, callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public FilterLambda(oj1.a_2 callback, oj1.a_2 argument, int i) {
        kind = 0;
        this.callback = callback;
        this.argument = argument;
    }
}
