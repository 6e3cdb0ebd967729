/*
 * Composable lambda that draws BlockViewModelKt.BlockContent from a captured BlockState, event
 * callback and r_2 navigator. It uses changed flags captured at construction instead of the
 * caller's Int.
 */
package app.compose.screen;

import androidx.compose.runtime.Composer;

import app.compose.contract.BlockState;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import oj1.r_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParameterizedContent implements Function2 {
    public final BlockState stateSource;
    public final Function1 eventSink;
    public final r_2 navigator;
    /**
     * Set once per instance, so every invoke derives the same changed value from it.
     */
    public final int flags;

    public ParameterizedContent(BlockState blockState, Function1 function1, r_2 navigator, int i) {
        this.stateSource = blockState;
        this.eventSink = function1;
        this.navigator = navigator;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags with bit 0 set; for example flags 6 give 7 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BlockViewModelKt.BlockContent(this.stateSource, this.eventSink, this.navigator, composer, changed);
        return Unit.INSTANCE;
    }
}
