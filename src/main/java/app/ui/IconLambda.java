/*
 * Replays Icon.icon with the captured SheetLayout, modifier and animation spec whenever it is
 * invoked with a Composer.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class IconLambda implements Function2 {
    public final SheetLayout layout;

    public final Modifier modifier;

    public final app.animation.AnimationSpec animationSpec;
    public final int changed;
    public IconLambda(SheetLayout layout, Modifier modifier, app.animation.AnimationSpec animationSpec, int changed) {
        this.layout = layout;
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 of the stored mask is set before updateFlags, so 10 is passed as 11; the Integer
        // argument is unboxed but its value is not used.
        int flags = ComposeUtils.updateFlags(this.changed | 1);
        Icon.icon(this.layout, this.modifier, animationSpec, composer, flags);
        return Unit.INSTANCE;
    }
}
