/*
 * Re-invokes ResultContent with the captured Outcome, passing a flag value of 1 through
 * updateChangedFlags.
 */
package app.consent2;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import status.Outcome;

import kotlin.Unit;

public final class ConsentLoadingScreen implements Function2 {
    public final Outcome state;

    public ConsentLoadingScreen(Outcome outcome, int i) {
        this.state = outcome;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ConsentsScreenKt.ResultContent(this.state, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
