/*
 * Replays androidx.compose.material3.a_2.a with the captured selection flag, change callback,
 * modifier, content, enabled flag, trailing lambda and defaults whenever it is invoked with a
 * Composer.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class StatusLambda implements Function2 {
    public final boolean selected;

    public final kotlin.jvm.functions.Function1 onChange;

    public final Modifier modifier;

    public final kotlin.jvm.functions.Function2 content;

    public final boolean enabled;

    public final TrailingLambda trailing;
    public final int changed;
    public final int defaults;
    /**
     * This constructor takes selected and onChange first, unlike ActionLambda, so building either
     * of them by position needs care.
     */
    public StatusLambda(boolean selected, kotlin.jvm.functions.Function1 onChange, Modifier modifier, kotlin.jvm.functions.Function2 content, boolean enabled, TrailingLambda trailing, int changed, int defaults) {
        this.selected = selected;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // changed gets bit 0 set before updateFlags, so 12 becomes 13; defaults is passed on
        // unchanged after the Composer and flags.
        int flags = ComposeUtils.updateFlags(changed | 1);
        androidx.compose.material3.a_2.a(selected, this.onChange, modifier, content, enabled, trailing, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
