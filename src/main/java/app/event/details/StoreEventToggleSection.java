/*
 * Recompose callback that replays showRegistration with the captured boolean flag, using the
 * composer passed to v.
 */
package app.event.details;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventToggleSection implements p_2 {
    public final boolean isRegistrationMandatory;
    public final int changed;
    /**
     * Unlike the other section callbacks, the flags come first and the boolean second.
     */
    public StoreEventToggleSection(int changed, boolean isRegistrationMandatory) {
        this.isRegistrationMandatory = isRegistrationMandatory;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).intValue();
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventDetailsKt.showRegistration(isRegistrationMandatory, $composer, changed1);
        return Unit.INSTANCE;
    }
}
