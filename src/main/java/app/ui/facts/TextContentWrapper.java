/*
 * Stores the text state, modifier, enabled flag and style so that SloganTextComposables.SloganText
 * can run later when this two-argument lambda receives a Composer.
 */
package app.ui.facts;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.state2.TextViewState;

import androidx.compose.ui.text.TextStyle;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TextContentWrapper implements Function2 {
    public final TextViewState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * The caller's changed bits; they are only read in invoke, with bit 0 added.
     */
    public final int flags;

    public TextContentWrapper(TextViewState state, Modifier modifier, boolean enabled, TextStyle textStyle, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // For example, flags 2 becomes 3 before updateChangedFlags, and the result is passed last
        // to SloganText.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        SloganTextComposables.SloganText(state, modifier, enabled, textStyle, p1, changed);
        return Unit.INSTANCE;
    }
}
