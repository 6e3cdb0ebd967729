/*
 * Replays DeviceUpgradeSectionKt.DeviceUpgradeLimit with the two captured strings for a Composer
 * and an Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class DeviceUpgradeLimitContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final int changed;

    /**
     * changed sits between the two strings in this signature, unlike the call in invoke.
     */
    public DeviceUpgradeLimitContent(String firstText, int changed, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // intValue() unboxes the Integer, which must be non-null, and discards it; the flags
        // passed are changed | 1, so 6 becomes 7.
        DeviceUpgradeSectionKt.DeviceUpgradeLimit(this.firstText, this.secondText, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
