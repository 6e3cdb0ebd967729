/*
 * Handles a two-argument callback picked by mode. Mode 0 sends a back-from-result intent to an
 * EvmeTra fragment. Modes 1 and 2 recompose the preferred-store label or the agent-availability
 * content, using the Composer passed first. Any other mode dispatches a back-from-device-upgrade
 * event to a product fragment. The fragment-result modes ignore the request key and Bundle they
 * receive.
 */
package app.actions;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.injection.fragments.InjectableFragment;
import app.livechat.model.AgentAvailability;
import app.product.ui.StoreStockComposablesKt;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.evmetra.ui.screen.EvmeTraFragment;

import androidx.compose.ui.Modifier;

import livechatui.AgentAvailabilityContent;

import mvi.IntentDispatcher;
import mvi.IntentSender;

import kotlin.reflect.KProperty;

import segmentable.EvmeTraViewModel;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class MultiAction implements Function2 {
    public final int mode;
    public final Object target;

    /**
     * The middle int argument is not stored; only mode selects the branch.
     */
    public MultiAction(Object target, int unused, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both constructors fill the same two fields, so mode alone decides which cast invoke
     * performs. A target of the wrong type for its mode throws ClassCastException there.
     */
    public MultiAction(InjectableFragment injectableFragment, int mode) {
        this.mode = mode;
        this.target = injectableFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                IntentSender intentSender = (EvmeTraFragment) target;
                String requestKey = (String) first;
                Bundle result = (Bundle) second;
                intentSender.sendIntent(EvmeTraViewModel.OnBackFromResult.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) target;
                Composer labelComposer = (Composer) first;
                ((Integer) second).intValue();
                // The Integer argument is only unboxed. The composable always receives flags
                // derived from 1, not from the caller's value.
                StoreStockComposablesKt.PreferredStoreLabel(modifier, labelComposer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                AgentAvailability availability = (AgentAvailability) target;
                Composer availabilityComposer = (Composer) first;
                ((Integer) second).intValue();
                AgentAvailabilityContent.content(availability, availabilityComposer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                IntentDispatcher intentDispatcher = (ProductFragment) target;
                String productRequestKey = (String) first;
                Bundle productResult = (Bundle) second;
                KProperty<Object>[] properties = ProductFragment.properties;
                intentDispatcher.dispatchIntent(ProductEvent.OnBackFromDeviceUpgrade.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
