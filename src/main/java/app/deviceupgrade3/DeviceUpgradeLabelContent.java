/*
 * Replays LoadingPanel.DeviceUpgradeLabel with the captured modifier, text and action for a
 * Composer and an Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class DeviceUpgradeLabelContent implements Function2 {
    public final Function0 action;
    public final String text;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes flags first, then modifier, text and action, while the fields are
     * assigned in a different order.
     */
    public DeviceUpgradeLabelContent(int changed, Modifier modifier, String text, Function0 action) {
        this.action = action;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags become changed | 1, so 0 becomes 1; the incoming Integer's value is not used.
        LoadingPanel.DeviceUpgradeLabel(ComposeUtils.updateChangedFlags(this.changed | 1), this.modifier, this.text, composer, this.action);
        return Unit.INSTANCE;
    }
}
