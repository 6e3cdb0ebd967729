/*
 * Re-invokes ConsentsScaffold with the captured view state, event handler and flags. OR-ing 1 into
 * the stored flags sets their lowest bit before updateChangedFlags adjusts them.
 */
package app.consent2;

import textutil.ComposeUtils;

import app.consent2.state.ConsentViewState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsentBodyScreen implements Function2 {
    public final ConsentViewState state;
    public final Function1 onEvent;
    public final int changed;

    public ConsentBodyScreen(ConsentViewState consentViewState, Function1 function1, int i) {
        this.state = consentViewState;
        this.onEvent = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed value of 6 becomes 7 before it is adjusted.
        ConsentsScreenKt.ConsentsScaffold(this.state, this.onEvent, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
