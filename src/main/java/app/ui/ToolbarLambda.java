/*
 * Replays Toolbar.toolbar with the dismiss callback, animation spec, modifier, confirm, dismiss
 * and title slots, text style, four color values, elevation and shape captured at construction,
 * adding the Composer from invoke's first argument. toolbar takes two flag values, so two changed
 * masks are stored and each is converted separately.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class ToolbarLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final app.animation.AnimationSpec animationSpec;

    public final Modifier modifier;

    public final kotlin.jvm.functions.Function2 confirmSlot;

    public final kotlin.jvm.functions.Function2 dismissSlot;

    public final kotlin.jvm.functions.Function2 titleSlot;

    public final app.graphics.TextStyle textStyle;

    public final long containerColor;

    public final long iconColor;

    public final long titleColor;

    public final long textColor;

    public final float elevation;

    public final app.shapes.Shape shape;
    public final int changed;
    public final int changed1;
    public ToolbarLambda(kotlin.jvm.functions.Function0 onDismiss, app.animation.AnimationSpec animationSpec, Modifier modifier, kotlin.jvm.functions.Function2 confirmSlot, kotlin.jvm.functions.Function2 dismissSlot, kotlin.jvm.functions.Function2 titleSlot, app.graphics.TextStyle textStyle, long containerColor, long iconColor, long titleColor, long textColor, float elevation, app.shapes.Shape shape, int changed, int changed1) {
        this.onDismiss = onDismiss;
        this.animationSpec = animationSpec;
        this.modifier = modifier;
        this.confirmSlot = confirmSlot;
        this.dismissSlot = dismissSlot;
        this.titleSlot = titleSlot;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.elevation = elevation;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Only the first mask gets bit 0 set: changed 6 becomes 7 before updateFlags, while
        // changed1 6 stays 6.
        int flags = ComposeUtils.updateFlags(changed | 1);
        int flags1 = ComposeUtils.updateFlags(this.changed1);
        // The two converted masks follow the Composer in this order, flags before flags1; both are
        // plain ints, so a swap would not be caught at compile time.
        Toolbar.toolbar(onDismiss, this.animationSpec, modifier, confirmSlot, dismissSlot, titleSlot, textStyle, containerColor, iconColor, titleColor, textColor, elevation, shape, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
