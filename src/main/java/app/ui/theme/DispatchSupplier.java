package app.ui.theme;

import core.VoidResult;

import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;

import kotlin.jvm.functions.Function0;

import functions.Invokable1;

import energy.insights.presentation.InsightsEvent;

import app.order.events.OrderEvent;

import reflection.PropertyHandle;

/**
 * Zero-argument callback whose kind chooses the action: 0 calls target as an Function0, 1 sends a
 * notification-switch event to an order detail fragment, any other value sends a toolbar
 * navigation event to an Invokable1.
 */
public final class DispatchSupplier implements Function0 {

    public final int kind;
    public final Object target;

    public DispatchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // target must match the type each kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return VoidResult.INSTANCE;
            case 1:
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) target;
                // This read of the static delegates array is not used afterwards.
                PropertyHandle<Object>[] delegates = OrderDetailFragment.propertyDelegates;
                OrderEvent.OnOrderNotificationSwitchChanged event = OrderEvent.OnOrderNotificationSwitchChanged.INSTANCE;
                orderDetailFragment.dispatchIntent(event);
                return VoidResult.INSTANCE;
            default:
                ((Invokable1) target).invoke(InsightsEvent.ToolbarNavIconClicked.INSTANCE);
                return VoidResult.INSTANCE;
        }
    }
}
