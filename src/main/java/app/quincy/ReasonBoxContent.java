/*
 * Re-enters one of two composables with its captured arguments when invoked with a Composer and a
 * change-flag Integer. Kind 0 draws QuincyHelpScreensKt.ActionButton for a VisitReason and its
 * click callback, and any other kind draws ComposableLayout.Layout for an animation spec and a
 * content lambda.
 */
package app.quincy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.quincy2.VisitReason;
import app.ui.generated.ComposableLayout;

import textutil.ComposeUtils;

import composable.AnimationSpec;

import lang.Function;
import kotlin.Unit;

public final class ReasonBoxContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Function second;

    /**
     * Only the last int selects the branch; the other int is not stored.
     */
    public ReasonBoxContent(Object obj, Function function, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object value = this.first;
        Object content = this.second;
        switch (kind) {
            case 0:
                VisitReason visitReason = (VisitReason) value;
                Function0 function0 = (Function0) content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                QuincyHelpScreensKt.ActionButton(visitReason, function0, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AnimationSpec animationSpec = (AnimationSpec) value;
                Function2 function2 = (Function2) content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableLayout.Layout(animationSpec, function2, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
