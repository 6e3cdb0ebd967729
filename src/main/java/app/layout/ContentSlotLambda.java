/*
 * Composable callback that re-invokes MeasuredWidthContent with the modifier, dimension and two
 * content lambdas captured at construction. The composer comes from the first argument, and the
 * change flags are recomputed from a fixed constant rather than taken from the caller.
 */
package app.layout;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentSlotLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambdaImpl primaryContent;
    public final ComposableLambdaImpl secondaryContent;
    public final Dimension config;

    public ContentSlotLambda(Modifier modifier, Dimension dimension, ComposableLambdaImpl primaryContent, ComposableLambdaImpl secondaryContent, int i) {
        this.modifier = modifier;
        this.config = dimension;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both arguments are cast, and the getClass call on the Integer makes a null or
        // non-Integer second argument throw; its value is otherwise ignored.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = ComposeUtils.updateChangedFlags(3457);
        MeasuredWidthKt.MeasuredWidthContent(this.modifier, this.config, this.primaryContent, this.secondaryContent, composer, changed);
        return Unit.INSTANCE;
    }
}
