/*
 * Draws the help screens' bottom spacer with change flags built from 1 when invoked with a
 * Composer; the Integer argument is unboxed and ignored.
 */
package app.quincy;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ReasonScreenPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        QuincyHelpScreensKt.BottomSpacer(composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
