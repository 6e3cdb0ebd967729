/*
 * Replays DeviceUpgradeNotice with the captured trade-in result, action and modifier whenever it
 * is invoked with a Composer and an Integer.
 */
package app.deviceupgrade3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import app.tradein4.TradeInResult;

public final class DeviceUpgradeHeaderContent implements Function2 {
    public final TradeInResult tradeInResult;
    public final Function0 action;
    public final Modifier modifier;
    public final int changed;

    public DeviceUpgradeHeaderContent(TradeInResult tradeInResult, Function0 action, Modifier modifier, int changed) {
        this.tradeInResult = tradeInResult;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only cast and null-checked. The flags come from the stored
        // changed value with its lowest bit forced on, so changed = 4 passes 5 to
        // updateChangedFlags.
        DeviceUpgradeNoticeKt.DeviceUpgradeNotice(this.tradeInResult, this.action, this.modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
