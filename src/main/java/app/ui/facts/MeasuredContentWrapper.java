/*
 * Replays a FactTextComposables.FactText call with the stored text state, modifier, enabled flag
 * and text style when invoked as a two-argument lambda with a Composer.
 */
package app.ui.facts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;

import androidx.compose.ui.text.TextStyle;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class MeasuredContentWrapper implements Function2 {
    public final TextViewState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * The changed bits from the original call; bit 0 is ORed in at invoke time.
     */
    public final int flags;

    public MeasuredContentWrapper(TextViewState state, Modifier modifier, boolean enabled, TextStyle textStyle, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // For example, flags 0 gives 1 and flags 6 gives 7, before updateChangedFlags adjusts the
        // value.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        FactTextComposables.FactText(state, modifier, enabled, textStyle, p1, changed);
        return Unit.INSTANCE;
    }
}
