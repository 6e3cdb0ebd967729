/*
 * Captures ten values for a ValueAdapter.render call and replays them when invoked with a
 * Composer, so the render can be run again without its original caller. The action, styling,
 * request and response pair, brush, slot, layout content and animation spec pass through
 * untouched; only the changed mask is adjusted.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class ComposableContentLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 action;

    public final Modifier modifier;

    public final boolean enabled;

    public final app.graphics.TextStyle textStyle;

    public final FacetsRequest request;

    public final FacetsResponse response;

    public final app.handlers.Brush brush;

    public final app.layout.LayoutSlot layoutSlot;

    public final app.interaction.LayoutContent layoutContent;

    public final app.animation.AnimationSpec animationSpec;
    public final int changed;
    public ComposableContentLambda(kotlin.jvm.functions.Function0 action, Modifier modifier, boolean enabled, app.graphics.TextStyle textStyle, FacetsRequest request, FacetsResponse response, app.handlers.Brush brush, app.layout.LayoutSlot layoutSlot, app.interaction.LayoutContent layoutContent, app.animation.AnimationSpec animationSpec, int changed) {
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.request = request;
        this.response = response;
        this.brush = brush;
        this.layoutSlot = layoutSlot;
        this.layoutContent = layoutContent;
        this.animationSpec = animationSpec;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        // The second argument must be a non-null Integer, because it is unboxed even though its
        // value is discarded.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Setting bit 0 first means a changed value of 0 reaches updateFlags as 1, and 4 reaches
        // it as 5.
        int flags = ComposeUtils.updateFlags(changed | 1);
        ValueAdapter.render(action, this.modifier, this.enabled, textStyle, request, response, brush, layoutSlot, layoutContent, animationSpec, composer, flags);
        return Unit.INSTANCE;
    }
}
