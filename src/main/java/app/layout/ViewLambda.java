/*
 * Composable callback that re-invokes OrientedContent with the orientation, modifier, alignment,
 * arrangement and content lambda captured at construction.
 */
package app.layout;

import alignment.ItemAlignment;

import androidx.compose.ui.Modifier;

import textutil.ComposeUtils;

import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.layout3.Orientation;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ViewLambda implements Function2 {
    /**
     * state holds the orientation, config the alignment, options the arrangement and style the
     * content lambda.
     */
    public final Orientation state;
    public final Modifier modifier;
    public final ItemAlignment config;
    public final Arrangement.HorizontalOrVertical options;
    public final ComposableLambdaImpl style;
    public final int flags;
    public final int extra;

    public ViewLambda(Orientation orientation, Modifier modifier, ItemAlignment itemAlignment, Arrangement.HorizontalOrVertical arrangement, ComposableLambdaImpl content, int i, int i2) {
        this.state = orientation;
        this.modifier = modifier;
        this.config = itemAlignment;
        this.options = arrangement;
        this.style = content;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before updateChangedFlags, and extra goes unchanged after
        // the composer and the change flags; the Integer argument is cast but otherwise ignored.
        int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
        OrientedContainer.OrientedContent(this.state, this.modifier, this.config, this.options, this.style, composer, changed, this.extra);
        return Unit.INSTANCE;
    }
}
