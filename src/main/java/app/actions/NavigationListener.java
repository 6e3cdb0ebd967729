/*
 * Fragment-result callback that ignores both the request key and the Bundle. It sends a fixed
 * result-received intent to the captured EvmeTra fragment through sendIntent and returns Unit, so
 * every result produces the same intent whatever it contains.
 */
package app.actions;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;

import segmentable.EvmeTraViewModel;

import kotlin.Unit;

public final class NavigationListener implements Function2 {
    public final EvmeTraFragment fragment;

    public NavigationListener(EvmeTraFragment evmeTraFragment) {
        this.fragment = evmeTraFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String requestKey = (String) first;
        Bundle bundle = (Bundle) second;
        EvmeTraViewModel.OnResultReceived resultReceived = EvmeTraViewModel.OnResultReceived.INSTANCE;
        this.fragment.sendIntent(resultReceived);
        return Unit.INSTANCE;
    }
}
