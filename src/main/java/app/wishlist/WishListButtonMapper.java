/*
 * Function that holds a target whose type depends on kind. Kind 0 maps a click on a WishListButton
 * into a ClickAction, and kind 1 wraps a DisposeCallback into a DisposableEffectResult. Any other
 * kind turns a toolbar dialog event into an order-overview intent. The target must match its kind,
 * or the cast fails on the first call.
 */
package app.wishlist;

import app.orders.cancel.ConfirmDialog.Event.ToolbarInputEvent;

import eu.telmetix.designsystem.atoms.button.ButtonEvents;

import eu.telmetix.shop.presentation.order.OrderOverviewFragment;

import eu.telmetix.shop.presentation.order.OrderOverviewInteraction;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import io.DisposableEffectResult;

import io.DisposeCallback;

import oj1.l_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WishListButtonMapper implements l_2 {
    public final int kind;
    public final Object target;

    public WishListButtonMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                WishListButton wishListButton = (WishListButton) obj2;
                ButtonEvents.Clicked clicked = (ButtonEvents.Clicked) obj;
                int i2 = WishListButton.DEFAULT_STYLE;
                // The action carries the product id and feature from the button and the style from
                // the click; WishListFunctionRouter kind 0 reads that style to choose between add
                // and remove.
                return new WishListButton.WishListButtonAction.ClickAction(wishListButton.getProductId(), clicked.buttonStyle, wishListButton.getFeature());
            case 1:
                DisposeCallback disposeCallback = (DisposeCallback) obj2;
                // The receiver is only null-checked; the result wraps the captured
                // DisposeCallback.
                Intrinsics.checkNotNullParameter((n1.s0_2) obj, "$this$DisposableEffect");
                return new DisposableEffectResult(disposeCallback);
            default:
                OrderOverviewFragment orderOverviewFragment = (OrderOverviewFragment) obj2;
                ToolbarInputEvent toolbarInputEvent = (ToolbarInputEvent) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = OrderOverviewFragment.delegates;
                // The event's dialog tag is dispatched as DialogPositiveButtonPressed. Unit is
                // returned because the caller expects a function result.
                orderOverviewFragment.dispatchIntent(new OrderOverviewInteraction.DialogPositiveButtonPressed(toolbarInputEvent.dialogTag));
                return Unit.INSTANCE;
        }
    }
}
