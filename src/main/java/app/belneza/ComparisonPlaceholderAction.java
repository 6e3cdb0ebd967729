/*
 * Composable restart lambda that redraws ComparisonSection.placeholder with the new composer. It
 * captures nothing, and the changed flags it passes on are always derived from the constant 7.
 */
package app.belneza;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class ComparisonPlaceholderAction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComparisonSection.placeholder(composer, ComposeUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
