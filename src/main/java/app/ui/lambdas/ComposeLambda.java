/*
 * A Function2 that renders again through the handler's renderState, using the captured ui state
 * and event callback, with the Composer as its first argument. The stored changed bits get their
 * lowest bit set before updateChangedFlags, so 4 becomes 5.
 */
package app.ui.lambdas;

import textutil.ComposeUtils;

import evmedor.EvmeDorUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposeLambda implements Function2 {
    public final EvmeDorIntentHandler handler;
    public final EvmeDorUiState $uiState;
    public final Function1 $onEvent;
    public final int $$changed;

    public ComposeLambda(EvmeDorIntentHandler handler, EvmeDorUiState uiState, Function1 onEvent, int changed) {
        this.handler = handler;
        $uiState = uiState;
        $onEvent = onEvent;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.handler.renderState(this.$uiState, this.$onEvent, composer, ComposeUtils.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
