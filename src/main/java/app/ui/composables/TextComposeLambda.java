/*
 * Re-runs SavingsSection.renderValueLabel with the captured value and label each time the callback
 * is invoked.
 */
package app.ui.composables;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Constructor flags are discarded; rendering always gets RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class TextComposeLambda implements oj1.p_2 {
    public final String label;
    public final long value;

    /**
     * The constructor takes the value before the label. renderValueLabel takes the flags first,
     * then the value, the label and the composer.
     */
    public TextComposeLambda(long value, String label, int flags) {
        this.value = value;
        this.label = label;
    }

    @Override // oj1.p_2
    public final Object v(Object obj, Object obj2) {
        n1.j_2 composer = (n1.j_2) obj;
        ((Integer) obj2).getClass();
        SavingsSection.renderValueLabel(RecomposeScopeImplKt.updateChangedFlags(1), this.value, this.label, composer);
        return Unit.INSTANCE;
    }
}
