/*
 * Replays ActionPanel.ActionButton with the captured action and modifier for a Composer and an
 * Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class DeviceUpgradeSpacerContent implements Function2 {
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as ActionButton's last argument, unlike changed, which gets bit 0
     * set.
     */
    public final int defaults;

    public DeviceUpgradeSpacerContent(Function0 action, Modifier modifier, int changed, int defaults) {
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer only needs to be non-null; changed = 2 reaches updateChangedFlags
        // as 3.
        ActionPanel.ActionButton(this.action, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
