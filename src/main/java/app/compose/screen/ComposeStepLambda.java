/*
 * Composable lambda that passes a captured xm1.g_2 and an event handler to
 * BaseBlockViewModelKt.collectSideEffect. It ignores the caller's changed Int and always passes
 * updateChangedFlags(1).
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeStepLambda implements Function2 {
    public final xm1.g_2 viewModelSource;
    public final Function1 eventSink;

    public ComposeStepLambda(xm1.g_2 viewModelSource, Function1 function1, int i) {
        this.viewModelSource = viewModelSource;
        this.eventSink = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are fixed, so none of the caller's changed state reaches collectSideEffect.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        BaseBlockViewModelKt.collectSideEffect(this.viewModelSource, this.eventSink, composer, changed);
        return Unit.INSTANCE;
    }
}
