/*
 * A Function2 taking a Composer that calls one of two composable functions, chosen by the
 * constructor used. The first constructor leads to EvmeDorScreenWithModifier with ui state, event
 * callback and modifier. The second leads to TypenameWrapperContent with wrapper, modifier and
 * animation spec. target and callback are stored as Object and cast back in invoke according to
 * switchId.
 */
package app.ui.lambdas;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import evmedor.EvmeDorUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import v1.AnimationSpec;

import widgets.TypenameWrapper;
import widgets.TypenameWrapperKt;

public final class ComposeLambdaPair implements Function2 {
    public final Object target;
    public final Object callback;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Set to 0 by the first constructor and 1 by the second. invoke's default branch handles every
     * value other than 0.
     */
    public final int switchId;

    public ComposeLambdaPair(EvmeDorUiState uiState, Function1 onEvent, Modifier modifier, int changed) {
        this.switchId = 0;
        this.target = uiState;
        this.callback = onEvent;
        this.$modifier = modifier;
        $$changed = changed;
    }

    public ComposeLambdaPair(TypenameWrapper wrapper, Modifier modifier, AnimationSpec spec, int changed) {
        this.switchId = 1;
        this.target = wrapper;
        this.$modifier = modifier;
        this.callback = spec;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchId) {
            case 0: {
                EvmeDorUiState uiState = (EvmeDorUiState) target;
                Function1 settingsCallback = (Function1) callback;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored changed bits get their lowest bit set before updateChangedFlags, so 2
                // becomes 3.
                int i = ComposeUtils.updateChangedFlags($$changed | 1);
                EvmeDorScreenKt.EvmeDorScreenWithModifier(uiState, settingsCallback, $modifier, $composer, i);
                return Unit.INSTANCE;
            }
            default: {
                TypenameWrapper wrapper = (TypenameWrapper) target;
                AnimationSpec listener = (AnimationSpec) callback;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposeUtils.updateChangedFlags($$changed | 1);
                // The argument order differs from the first branch: the modifier comes before the
                // spec here.
                TypenameWrapperKt.TypenameWrapperContent(wrapper, $modifier, listener, $composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
