/*
 * Two-argument function with two bodies chosen by constructor. The list constructor sets id 0,
 * which draws the second-chance conditions from that list as a composable. The HomeFragment
 * constructor sets id 1, which sends OnBackFromARSession to the fragment when called with a String
 * key and a Bundle.
 */
package app.home.ui;

import android.os.Bundle;

import app.compose.screen.ComposeFragment;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeIntent;

import java.util.List;

import kotlin.Unit;

import textutil.ComposeUtils;

public final class SwitchFunction2 implements Function2 {
    public final Object target;
    // Selects which of the bundled lambda bodies this instance runs.
    public final int switchId;

    public SwitchFunction2(int i, List list) {
        this.switchId = 0;
        this.target = list;
    }

    public SwitchFunction2(HomeFragment homeFragment) {
        this.switchId = 1;
        this.target = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                ((Integer) obj2).getClass();
                // This case always passes updateChangedFlags(1); no caller flags are kept.
                SecondChanceConditions.showConditions((List) this.target, (Composer) obj, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Both arguments are cast, so anything other than a String and a Bundle throws
                // before the intent is sent. Their contents do not affect the intent.
                ComposeFragment fragment = (HomeFragment) this.target;
                String requestKey = (String) obj;
                Bundle result = (Bundle) obj2;
                fragment.sendIntent(HomeIntent.OnBackFromARSession.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
