/*
 * Fragment-result callback that reads the "postcode" string from the result Bundle and sends it to
 * the captured fragment as an OnPostcodeChanged intent.
 */
package app.actions;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;

import segmentable.EvmeTraViewModel;

import kotlin.Unit;

public final class PostcodeListener implements Function2 {
    public final EvmeTraFragment fragment;

    public PostcodeListener(EvmeTraFragment evmeTraFragment) {
        this.fragment = evmeTraFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String requestKey = (String) first;
        String string = ((Bundle) second).getString("postcode");
        // A Bundle without that key yields null, and then no intent is sent.
        if (string != null) {
            EvmeTraViewModel.OnPostcodeChanged postcodeChanged = new EvmeTraViewModel.OnPostcodeChanged(string);
            this.fragment.sendIntent(postcodeChanged);
        }
        return Unit.INSTANCE;
    }
}
