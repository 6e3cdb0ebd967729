/*
 * Emits DeviceUpgradeCard with its seven captured values only when composer.q accepts the incoming
 * Integer flags; otherwise it calls composer.H instead.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeviceUpgradeDiscountContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DeviceUpgradeDiscountContent(boolean firstFlag, boolean secondFlag, String firstText, String secondText, String thirdText, Function0 firstAction, Function0 secondAction) {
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
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // q receives the lowest bit of changed and whether its two low bits differ from 2. For
        // changed = 2 it gets 0 and false, for changed = 3 it gets 1 and true, and for changed = 0
        // it gets 0 and true.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // Unlike the other replay wrappers, the card is called with a flags value of 0.
            DeviceUpgradeSectionKt.DeviceUpgradeCard(this.firstFlag, this.secondFlag, this.firstText, this.secondText, this.thirdText, this.firstAction, this.secondAction, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
