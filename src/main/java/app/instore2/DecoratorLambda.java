/*
 * Function2 that keeps a Modifier and, on each invocation with a Composer, draws
 * BannerCardKt.LoadingSkeleton with that Modifier.
 */
package app.instore2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class DecoratorLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;

    public DecoratorLambda(Modifier modifier, int changed) {
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags passed on come from the fixed input 1, not from the incoming changed value.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        BannerCardKt.LoadingSkeleton(this.$modifier, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
