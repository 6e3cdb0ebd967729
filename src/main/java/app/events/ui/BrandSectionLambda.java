/*
 * Recomposition entry that calls AccessibilityInfo again with the captured content callback, view
 * state and modifier. The composer comes from the first argument and the second argument is
 * ignored. The trailing int constructor parameter is not stored, so the changed flags passed on
 * are always derived from the constant 1.
 */
package app.events.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.openinghours.AccessibilityBottomSheetViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrandSectionLambda implements Function2 {
    public final Function0 content;
    public final AccessibilityBottomSheetViewState item;
    public final Modifier modifier;

    public BrandSectionLambda(Function0 function0, AccessibilityBottomSheetViewState accessibilityBottomSheetViewState, Modifier modifier, int i) {
        this.content = function0;
        this.item = accessibilityBottomSheetViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags are rebuilt from a fixed value rather than taken from the incoming second
        // argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        StoreInfoComposablesKt.AccessibilityInfo(this.content, this.item, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
