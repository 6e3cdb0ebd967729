/*
 * Re-runs a Dividers.verticalDivider call with the modifier, thickness, color and defaults
 * captured at construction. The Composer arrives as the first argument; the Integer second
 * argument is unboxed and otherwise ignored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class ActionRowLambda implements Function2 {
    public final Modifier modifier;

    public final float thickness;

    public final long color;

    public final int changed;
    public final int defaults;
    public ActionRowLambda(Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 of changed is set before updateFlags, so 4 becomes 5, while defaults is forwarded
        // as stored.
        int flags = ComposeUtils.updateFlags(changed | 1);
        Dividers.verticalDivider(modifier, this.thickness, this.color, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
