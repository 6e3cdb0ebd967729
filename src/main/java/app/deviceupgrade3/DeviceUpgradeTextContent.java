/*
 * Replays DeviceUpgradeSectionKt.DeviceUpgradeText with the captured text for a Composer and an
 * Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class DeviceUpgradeTextContent implements Function2 {
    public final String text;
    public final int changed;

    public DeviceUpgradeTextContent(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer's value is read and dropped; changed | 1 turns 0 into 1 before
        // updateChangedFlags.
        DeviceUpgradeSectionKt.DeviceUpgradeText(this.text, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
