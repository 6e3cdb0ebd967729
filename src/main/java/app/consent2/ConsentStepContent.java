/*
 * Re-invokes the effect handler's Render with the captured view state, event handler and flags.
 * This lets one consent step be composed again through the same handler instance.
 */
package app.consent2;

import textutil.ComposeUtils;

import app.consent2.state.ConsentViewState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsentStepContent implements Function2 {
    public final ConsentsEffectHandler handler;
    public final ConsentViewState state;
    public final Function1 onEvent;
    public final int changed;

    public ConsentStepContent(ConsentsEffectHandler consentsEffectHandler, ConsentViewState consentViewState, Function1 function1, int i) {
        this.handler = consentsEffectHandler;
        this.state = consentViewState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Render is called on the stored handler rather than statically, so any state that handler
        // holds is shared across re-invocations. The stored flags get their lowest bit set, so 0
        // becomes 1.
        this.handler.Render(this.state, this.onEvent, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
