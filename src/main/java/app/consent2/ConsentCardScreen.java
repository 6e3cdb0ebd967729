/*
 * Re-invokes ConsentsContent with the captured view state, three callbacks and flags, so the same
 * content can be composed again.
 */
package app.consent2;

import textutil.ComposeUtils;

import app.consent2.state.ConsentViewState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsentCardScreen implements Function2 {
    public final ConsentViewState state;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final int changed;

    public ConsentCardScreen(ConsentViewState consentViewState, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.state = consentViewState;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.tertiaryAction = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The callbacks pass through in their stored order as primary, secondary and tertiary. A
        // stored changed value of 4 reaches updateChangedFlags as 5.
        ConsentsScreenKt.ConsentsContent(this.state, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
