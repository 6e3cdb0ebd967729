/*
 * Replays DeviceUpgradeSectionKt.DeviceUpgradeSection with eight captured arguments when invoked
 * with a Composer and an Integer. These are three texts, two flags, two actions and a modifier.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class DeviceUpgradeTitleContent implements Function2 {
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String thirdText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final int changed;

    /**
     * The parameter order here matches the order in which invoke hands them to
     * DeviceUpgradeSection, so a change to one must be mirrored in the other.
     */
    public DeviceUpgradeTitleContent(String firstText, String secondText, boolean firstFlag, boolean secondFlag, String thirdText, Function0 firstAction, Function0 secondAction, Modifier modifier, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the stored changed value feeds the flags, with bit 0 forced on. A null second
        // argument throws when getClass is called above.
        DeviceUpgradeSectionKt.DeviceUpgradeSection(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdText, this.firstAction, this.secondAction, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
