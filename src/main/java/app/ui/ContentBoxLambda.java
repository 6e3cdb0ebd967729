/*
 * Replays a content call on the captured SlotHolder, passing the stored layout content, modifier,
 * slot definition, selection flag, color and defaults together with the current Composer. This
 * lets the same call run again later with a new Composer.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;

public final class ContentBoxLambda implements Function2 {
    public final SlotHolder slotHolder;

    public final app.interaction.LayoutContent layoutContent;

    public final Modifier modifier;

    public final SlotDef slotDef;

    public final boolean selected;

    public final long color;
    public final int changed;
    public final int defaults;
    public ContentBoxLambda(SlotHolder slotHolder, app.interaction.LayoutContent layoutContent, Modifier modifier, SlotDef slotDef, boolean selected, long color, int changed, int defaults) {
        this.slotHolder = slotHolder;
        this.layoutContent = layoutContent;
        this.modifier = modifier;
        this.slotDef = slotDef;
        this.selected = selected;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).intValue();
        int flags = ComposeUtils.updateFlags(changed | 1);
        // The call goes to the holder captured at construction; defaults is forwarded unchanged
        // while changed gets bit 0 set, so 2 becomes 3.
        this.slotHolder.content(this.layoutContent, modifier, slotDef, selected, color, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
