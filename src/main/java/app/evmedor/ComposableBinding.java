/*
 * Calls EvmeDorSettings.EvmeDorToggles again with the captured view state, content lambda,
 * modifier and action callback, whenever it is invoked with a Composer. Unlike the option invoker,
 * it passes a fixed changed value and forwards its stored flags unchanged as the final argument.
 */
package app.evmedor;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import textutil.ComposeUtils;

/**
 * Recomposition entry for EvmeDorToggles with the captured arguments.
 */
public final class ComposableBinding implements Function2 {
    public final Function2 content;
    public final int flags;
    public final Function1 onAction;
    public final Modifier modifier;
    public final EvmeDorTogglesViewState viewModel;

    public ComposableBinding(EvmeDorTogglesViewState evmeDorTogglesViewState, Function2 function2, Modifier modifier, Function1 function1, int i, int i2) {
        this.viewModel = evmeDorTogglesViewState;
        this.content = function2;
        this.modifier = modifier;
        this.onAction = function1;
        // flags comes from the last constructor argument and reaches EvmeDorToggles as its
        // trailing parameter.
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value is always built from the constant 1, so neither the captured flags nor
        // the int passed to invoke affect it.
        int changed = ComposeUtils.updateChangedFlags(1);
        EvmeDorSettings.EvmeDorToggles(this.viewModel, this.content, this.modifier, this.onAction, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
