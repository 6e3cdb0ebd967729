/*
 * Kind 0 draws the options list composable, and kind 1 passes the Integer argument to a
 * ComposableFunction supplied as the first argument and returns its result.
 */
package app.quincy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import ui.ComposableFunction;

import kotlin.Unit;

public final class ReasonScreenWrapper implements Function2 {
    public final int kind;

    /**
     * The int argument is ignored: this constructor always yields kind 0, and only the no-argument
     * constructor yields kind 1.
     */
    public ReasonScreenWrapper(int i) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                QuincyHelpScreensKt.ShowOptionsList(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                return ((ComposableFunction) obj).invoke((Integer) obj2);
        }
    }

    public ReasonScreenWrapper() {
        this.kind = 1;
    }
}
