package app.quincy;

import app.functions2.Composer;
import app.functions3.Function2;

import textutil.ComposeUtils;

import lang.Unit;

/**
 * Recomposes BottomSpacer with the changed bit forced on.
 */
public final class ReasonScreenPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        QuincyHelpScreensKt.BottomSpacer(composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
