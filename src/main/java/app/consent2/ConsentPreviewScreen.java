/*
 * Renders ShowSuccess with the given composer, passing a flag value of 1 through
 * updateChangedFlags.
 */
package app.consent2;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsentPreviewScreen implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ConsentsScreenKt.ShowSuccess((Composer) obj, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
