/*
 * Replays Toolbar.footer with the captured dismiss callback, modifier, shape and animation spec
 * each time it is invoked with a Composer. The Integer second argument is unboxed and ignored, so
 * it must not be null.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class FooterLambda implements Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final Modifier modifier;

    public final app.shapes.Shape shape;

    public final app.animation.AnimationSpec animationSpec;
    public final int changed;
    public FooterLambda(kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, app.shapes.Shape shape, app.animation.AnimationSpec animationSpec, int changed) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.shape = shape;
        this.animationSpec = animationSpec;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // changed gets bit 0 set before updateFlags, so 0 arrives as 1 and 1 stays 1.
        int flags = ComposeUtils.updateFlags(changed | 1);
        Toolbar.footer(onDismiss, this.modifier, this.shape, animationSpec, composer, flags);
        return Unit.INSTANCE;
    }
}
