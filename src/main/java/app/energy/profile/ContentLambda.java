/*
 * A Function2 taking a Composer and an int that calls labeledActionCard again with the captured
 * label, text and click handler, returning Unit for the generic entry point.
 */
package app.energy.profile;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final String label;
    public final String text;
    public final Function0 onClick;

    /**
     * The trailing int is accepted but dropped; only the label, text and click handler are kept.
     */
    public ContentLambda(String label, String text, Function0 onClick, int i) {
        this.label = label;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Flags are fixed at updateChangedFlags(1), whatever the composer passes in.
        EnergyScreensKt.labeledActionCard(this.label, this.text, this.onClick, composer, ComposeUtils.updateChangedFlags(1));
    }
}
