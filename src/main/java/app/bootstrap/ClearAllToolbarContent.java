/*
 * Toolbar content for a column scope that draws a single "Clear all" text button through
 * ComposeScreens.TextButton. The button's click handler is a ClearAllAction that is kept across
 * recompositions.
 */
package app.bootstrap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import app.ui.state2.TextViewState;

public final class ClearAllToolbarContent implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnState = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        Intrinsics.checkNotNullParameter(columnState, "$this$Toolbar");
        // Mask 17 tests bits 0 and 4 of the flags. Only when the result is 16 (bit 4 set, bit 0
        // clear) may the composer skip, and skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            TextViewState.StringState stringState = new TextViewState.StringState("Clear all");
            // On first composition the slot holds the Empty sentinel, so a ClearAllAction is
            // created and stored there. Later passes hand TextButton that same instance.
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                obj = new ClearAllAction();
                composer.updateRememberedValue(obj);
            }
            ComposeScreens.TextButton(stringState, (Function0) obj, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
