/*
 * Replays LoadingPanel.DeviceUpgradeStep for a recognized trade-in result and its three captured
 * actions whenever it is invoked with a Composer and an Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import app.tradein4.TradeInResult;

public final class DeviceUpgradeStepContent implements Function2 {
    /**
     * The field type admits only the Recognized case of TradeInResult, so this wrapper never
     * replays a step for other results.
     */
    public final TradeInResult.Recognized recognized;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;

    public DeviceUpgradeStepContent(TradeInResult.Recognized recognized, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.recognized = recognized;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The three actions keep their constructor order; the flags are changed | 1, so 8 becomes
        // 9.
        LoadingPanel.DeviceUpgradeStep(this.recognized, this.firstAction, this.secondAction, this.thirdAction, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
