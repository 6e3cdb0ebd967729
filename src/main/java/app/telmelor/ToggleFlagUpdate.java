/*
 * Reduces a VisitReasonBlockState by copying it with the captured enabled value; the other value
 * arguments are passed as null.
 */
package app.telmelor;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleFlagUpdate implements oj1.l_2 {
    public final boolean enabled;

    public ToggleFlagUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object j(Object obj) {
        VisitReasonBlockState it = (VisitReasonBlockState) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return VisitReasonBlockState.copy(it, enabled, null, null, null, null, 126);
    }
}
