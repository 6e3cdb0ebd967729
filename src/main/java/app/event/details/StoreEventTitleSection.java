/*
 * Recompose callback that replays showExtraInformation with the captured string and modifier,
 * using the composer from the first argument of v.
 */
package app.event.details;

import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StoreEventTitleSection implements p_2 {
    public final String extraInformation;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;
    public StoreEventTitleSection(String extraInformation, androidx.compose.ui.e_2 modifier, int changed) {
        this.extraInformation = extraInformation;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object v(Object o, Object o2) {
        n1.j_2 $composer = (n1.j_2) o;
        ((Integer) o2).getClass();
        // For example, captured flags 4 become 5 before updateChangedFlags.
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        EventDetailsKt.showExtraInformation(extraInformation, modifier, $composer, changed1);
        return Unit.INSTANCE;
    }
}
