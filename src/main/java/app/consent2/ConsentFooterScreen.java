/*
 * Re-invokes ConsentsPage with the captured view state and four callbacks. The callbacks are
 * stored in the order ConsentsPage expects them.
 */
package app.consent2;

import textutil.ComposeUtils;

import app.consent2.state.ConsentViewState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsentFooterScreen implements Function2 {
    public final ConsentViewState model;
    public final Function0 onAccept;
    public final Function0 onReject;
    public final Function0 onSettings;
    public final Function0 onClose;

    public ConsentFooterScreen(ConsentViewState consentViewState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.model = consentViewState;
        this.onAccept = function0;
        this.onReject = function02;
        this.onSettings = function03;
        this.onClose = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike the sibling screens, this one passes the constant 1 through updateChangedFlags
        // instead of a stored value OR-ed with 1, so the lowest bit is the only flag set.
        ConsentsScreenKt.ConsentsPage(this.model, this.onAccept, this.onReject, this.onSettings, this.onClose, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
