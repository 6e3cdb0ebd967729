/*
 * Re-runs ButtonsKt.LabelButton with the seven values captured at construction, so whatever holds
 * this lambda can call it again with nothing more than a Composer. The int argument is cast but
 * not read; the change bits come from the stored flags instead.
 */
package app.textlink;

import androidx.compose.ui.e_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.ContentColor;
import app.ui.buttonstate.IconWithBadgeViewState;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class CardBlock implements Function2 {
    public final ContentColor shape;
    public final IconWithBadgeViewState config;
    public final Function0 onClick;
    public final int flags;
    public final long startColor;
    public final long endColor;
    public final e_2 modifier;

    public CardBlock(IconWithBadgeViewState config, Function0 onClick, e_2 modifier, long startColor, long endColor, ContentColor shape, int flags) {
        this.config = config;
        this.onClick = onClick;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Bit 0 is set on the stored flags before they pass through
        // ComposeUtils.updateChangedFlags; for example flags = 4 goes in as 5.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        ButtonsKt.LabelButton(this.config, this.onClick, this.modifier, this.startColor, this.endColor, this.shape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
