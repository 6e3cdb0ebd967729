/*
 * Holds a GalraNia state with its select and dismiss callbacks, and when invoked with a composer
 * draws ContentScreens.searchPicker with them.
 */
package app.composables;

import app.article.visual.VisualDetailedGalraNiaState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TwoLambdaRenderer implements Function2 {
    public final VisualDetailedGalraNiaState state;
    public final Function1 onSelect;
    public final Function1 onDismiss;

    /**
     * The changed argument is accepted but not stored, so invoke always passes
     * updateChangedFlags(9), and the changed value given to invoke is only checked for null.
     */
    public TwoLambdaRenderer(VisualDetailedGalraNiaState state, Function1 onSelect, Function1 onDismiss, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        ContentScreens.searchPicker(state, onSelect, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
