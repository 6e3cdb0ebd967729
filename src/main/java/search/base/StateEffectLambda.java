/*
 * Callback that renders an ActionButton whose click action is a CallbackLambda wrapping the
 * fragment. The lambda is kept in the composer and rebuilt only when composer.C returns true for
 * the fragment or composer.A returns n1.j_2.a_2.a.
 */
package search.base;

import app.ui.actions.ActionButtonKt;
import app.ticket.CallbackLambda;
import kotlin.Unit;

public final class StateEffectLambda implements oj1.p_2 {
    public final BaseSearchFragment reducer;

    public StateEffectLambda(BaseSearchFragment baseSearchFragment) {
        this.reducer = baseSearchFragment;
    }

    @Override
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        int changed = (Integer) obj2;
        // When composer.q returns false, no button is built and composer.H is called instead.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            BaseSearchFragment baseSearchFragment = this.reducer;
            boolean C = composer.C(baseSearchFragment);
            Object A = composer.A();
            if (C || A == n1.j_2.a_2.a) {
                A = new CallbackLambda(1, baseSearchFragment);
                composer.s(A);
            }
            // The lambda reused from composer.A must be an oj1.a_2, or this cast throws
            // ClassCastException.
            ActionButtonKt.ActionButton(0, null, composer, (oj1.a_2) A);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
