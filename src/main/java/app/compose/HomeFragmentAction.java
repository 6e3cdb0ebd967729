/*
 * Two-argument function whose variant selects one of three jobs: recompose an AndroidViewHolder,
 * send a device-upgrade-closed intent to a HomeFragment, or draw SecondChanceLabel with a stored
 * Modifier. What the two call arguments mean changes with the variant.
 */
package app.compose;

import android.os.Bundle;

import androidx.compose.ui.Modifier;

import app.compose.screen.ComposeFragment;
import app.slogan.PromoSloganKt;

import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeIntent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class HomeFragmentAction implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * This fragment-only constructor fixes the variant to 1.
     */
    public HomeFragmentAction(HomeFragment homeFragment) {
        this.variant = 1;
        this.target = homeFragment;
    }

    /**
     * The caller must pair the variant with a matching target type: 0 for an AndroidViewHolder,
     * and values other than 0 and 1 for a Modifier.
     */
    public HomeFragmentAction(Object obj, int i, int i2) {
        this.variant = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                AndroidViewHolder androidViewHolder = (AndroidViewHolder) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                androidViewHolder.compose(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Here the arguments are a String and a Bundle. Neither affects the result, so every
            // call sends the same intent.
            case 1:
                ComposeFragment composeFragment = (HomeFragment) this.target;
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                composeFragment.sendIntent(HomeIntent.OnDeviceUpgradeJourneyClosed.INSTANCE);
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PromoSloganKt.SecondChanceLabel(modifier, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
