/*
 * Content callback that builds three callbacks around onAction and passes them, with state, to
 * SolroVexScreen. v reads the composer and an Integer of change flags from its two arguments. When
 * the composer's q check passes, it builds or reuses each callback in turn; otherwise it only
 * calls H.
 */
package app.compose.screens;

import app.compose.screen.EventForwarder;
import app.home2.HomeEventSupplier;
import app.notifications.optin.OptInLambda;
import app.solrovex.SolroVexUiState;
import kotlin.Unit;

public final class ScreenContentLambda implements oj1.p_2 {
    public final SolroVexUiState state;
    public final oj1.l_2 onAction;

    public ScreenContentLambda(SolroVexUiState state, oj1.l_2 onAction) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object v(Object o, Object o1) {
        n1.j_2 $composer = (n1.j_2) o;
        // The second argument must be an Integer; a null or another type would throw when it is
        // unboxed or cast.
        int $changed = (Integer) o1;
        SolroVexUiState state = this.state;
        oj1.l_2 onAction = this.onAction;
        // The second test is false only when the low two bits equal 2: for $changed = 2 it is
        // false, and for 0, 1 or 3 it is true.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            // Each callback is remembered and only recreated when onAction changes.
            Object empty;
            Object remembered;
            empty = n1.j_2.a_2.a;
            boolean changed = $composer.N(onAction);
            remembered = $composer.A();
            // A new object is built and handed to s when N reports onAction as changed or when A
            // returns the sentinel n1.j_2.a_2.a; otherwise the object A returned is reused. The
            // two blocks below follow the same rule.
            if (changed || remembered == empty) {
                remembered = new HomeEventSupplier(1, onAction);
                $composer.s(remembered);
            }
            oj1.a_2 primaryAction = (oj1.a_2) remembered;
            empty = n1.j_2.a_2.a;
            changed = $composer.N(onAction);
            remembered = $composer.A();
            if (changed || remembered == empty) {
                remembered = new OptInLambda(2, onAction);
                $composer.s(remembered);
            }
            oj1.a_2 secondaryAction = (oj1.a_2) remembered;
            empty = n1.j_2.a_2.a;
            changed = $composer.N(onAction);
            remembered = $composer.A();
            if (changed || remembered == empty) {
                remembered = new EventForwarder(1, onAction);
                $composer.s(remembered);
            }
            oj1.l_2 actionHandler = (oj1.l_2) remembered;
            // Modifier goes in as null and the flags as 0, not values derived from $changed.
            SolroVexComposables.SolroVexScreen(state, primaryAction, secondaryAction, actionHandler, null, $composer, 0);
        } else {
            $composer.H();
        }
        return Unit.INSTANCE;
    }
}
