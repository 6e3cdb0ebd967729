/*
 * Keeps the arguments of one androidx.compose.material3.a_2.b call so that call can be run again
 * later with a Composer. invoke takes the Composer from its first argument, unboxes the Integer
 * second argument without using its value (so it must not be null), and forwards every captured
 * field plus adjusted flags.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class ActionLambda implements Function2 {
    public final Modifier modifier;

    public final boolean selected;

    public final boolean enabled;

    public final TrailingLambda trailing;

    public final kotlin.jvm.functions.Function2 content;

    public final app.interaction.LayoutContent layoutContent;

    public final app.graphics.TextStyle textStyle;
    public final int changed;
    public ActionLambda(Modifier modifier, boolean selected, boolean enabled, TrailingLambda trailing, kotlin.jvm.functions.Function2 content, app.interaction.LayoutContent layoutContent, app.graphics.TextStyle textStyle, int changed) {
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.trailing = trailing;
        this.content = content;
        this.layoutContent = layoutContent;
        this.textStyle = textStyle;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        // Bit 0 of the captured mask is forced on before ComposeUtils.updateFlags transforms it,
        // so a stored value of 6 is passed in as 7.
        int flags = ComposeUtils.updateFlags(changed | 1);
        androidx.compose.material3.a_2.b(modifier, this.selected, enabled, trailing, content, layoutContent, textStyle, composer, flags);
        return Unit.INSTANCE;
    }
}
