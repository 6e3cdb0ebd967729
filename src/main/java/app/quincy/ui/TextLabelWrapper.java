/*
 * Wraps showTextView as a two-argument composable lambda, keeping the text, modifier and two ints
 * until a Composer is supplied.
 */
package app.quincy.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class TextLabelWrapper implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int width;
    public final int height;

    public TextLabelWrapper(int width, int height, Modifier modifier, String text) {
        this.text = text;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // The constructor takes (width, height, modifier, text), but showTextView takes (changed,
        // height, modifier, text). Width supplies the changed bits with bit 0 forced on, for
        // example 2 becomes 3.
        int changed = ComposeUtils.updateChangedFlags(width | 1);
        TextViewComposables.showTextView(changed, height, modifier, text, p1);
        return Unit.INSTANCE;
    }
}
