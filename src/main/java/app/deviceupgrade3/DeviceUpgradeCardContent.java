/*
 * Replays the DeviceUpgradeCard composable with the seven values captured at construction whenever
 * it is invoked with a Composer and an Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

public final class DeviceUpgradeCardContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DeviceUpgradeCardContent(boolean firstFlag, boolean secondFlag, String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction, int i) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, because the cast and getClass call above
        // throw otherwise, but its value is ignored. The flags passed on are always
        // updateChangedFlags(1), whatever the caller supplied.
        DeviceUpgradeSectionKt.DeviceUpgradeCard(this.firstFlag, this.secondFlag, this.firstText, this.secondText, this.thirdText, this.firstAction, this.secondAction, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
