/*
 * Composable callback that re-invokes GridRow with the two ints, vertical and horizontal
 * arrangement, modifier and content captured at construction, plus the stored flags.
 */
package app.layout;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class RowLambda implements Function2 {
    public final int first;
    public final int second;
    /**
     * options holds the vertical arrangement and style holds the horizontal one.
     */
    public final Arrangement.Vertical options;
    public final Arrangement.Horizontal style;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final int flags;

    public RowLambda(int i, int i2, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Modifier modifier, ComposableLambdaImpl content, int i3) {
        this.first = i;
        this.second = i2;
        this.options = vertical;
        this.style = horizontal;
        this.modifier = modifier;
        this.content = content;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before they go through updateChangedFlags; the Integer
        // passed to invoke is cast, but its value is not used.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        GridLayoutKt.GridRow(this.first, this.second, this.options, this.style, this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
