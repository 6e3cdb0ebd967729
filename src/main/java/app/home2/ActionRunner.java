/*
 * Runs the stored function when f() is called. Kind 0 casts source to oj1.l_2 and passes
 * HomeIntent.WishListIconClicked to its j; any other kind casts it to oj1.a_2 and calls its f,
 * discarding that result.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeIntent;
import kotlin.Unit;

public final class ActionRunner implements oj1.a_2 {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in f() throws ClassCastException.
     */
    public final kotlin.Function source;

    public ActionRunner(kotlin.Function function, int n2) {
        this.kind = n2;
        this.source = function;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                ((oj1.a_2)this.source).f();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ((oj1.l_2)this.source).j(HomeIntent.WishListIconClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
