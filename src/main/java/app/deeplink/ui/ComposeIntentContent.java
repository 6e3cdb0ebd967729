/*
 * Recomposition content that redraws a ProductDetails entry by calling stateHolder.show with the
 * stored index, updateChangedFlags(1) and the supplied Composer. The incoming Integer is only
 * null-checked through getClass().
 */
package app.deeplink.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeIntentContent implements Function2 {
    public final ProductDetails stateHolder;
    public final int index;

    public ComposeIntentContent(ProductDetails stateHolder, int index, int changed) {
        this.stateHolder = stateHolder;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer innerComposer = (Composer) obj;
        ((Integer) obj2).getClass();
        stateHolder.show(index, RecomposeScopeImplKt.updateChangedFlags(1), innerComposer);
        return Unit.INSTANCE;
    }
}
