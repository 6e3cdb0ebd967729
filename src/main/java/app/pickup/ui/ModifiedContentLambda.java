/*
 * Adapts PickupOrderPreview to a two-argument composable function that renders the preview with
 * the modifier captured at construction.
 */
package app.pickup.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class ModifiedContentLambda implements Function2 {

    public final Modifier modifier;

    public ModifiedContentLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast; the changed flags are rebuilt from
        // ComposeUtils.changedFlags(1) on each call.
        PickupOrderPreview.PickupOrderPreview(this.modifier, composer, ComposeUtils.changedFlags(1));
        return Unit.INSTANCE;
    }
}
