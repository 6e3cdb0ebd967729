/*
 * Replays Toolbar.header with the animation spec, modifier, title and text slots, text style,
 * colors and elevation captured at construction, adding the Composer from invoke's first argument.
 * It keeps no changed mask of its own: the flags always come from the fixed value 7, so every
 * replay passes the same flags.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class HeaderLambda implements Function2 {
    public final app.animation.AnimationSpec animationSpec;

    public final Modifier modifier;

    public final kotlin.jvm.functions.Function2 titleSlot;

    public final kotlin.jvm.functions.Function2 textSlot;

    public final app.graphics.TextStyle textStyle;

    public final long containerColor;

    /**
     * elevation is a float, while the five color values are held as long and passed straight
     * through without conversion.
     */
    public final float elevation;

    public final long iconColor;

    public final long titleColor;

    public final long textColor;

    public final long actionColor;
    public HeaderLambda(app.animation.AnimationSpec animationSpec, Modifier modifier, kotlin.jvm.functions.Function2 titleSlot, kotlin.jvm.functions.Function2 textSlot, app.graphics.TextStyle textStyle, long containerColor, float elevation, long iconColor, long titleColor, long textColor, long actionColor, int changed) {
        this.animationSpec = animationSpec;
        this.modifier = modifier;
        this.titleSlot = titleSlot;
        this.textSlot = textSlot;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.actionColor = actionColor;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // updateFlags always receives 7 here; bit 0 is already set in that value, so there is no
        // changed | 1 step as in the other lambdas.
        int flags = ComposeUtils.updateFlags(7);
        Toolbar.header(animationSpec, this.modifier, this.titleSlot, this.textSlot, this.textStyle, this.containerColor, this.elevation, this.iconColor, this.titleColor, this.textColor, this.actionColor, composer, flags);
        return Unit.INSTANCE;
    }
}
