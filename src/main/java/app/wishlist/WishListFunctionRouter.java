/*
 * Function that routes one argument to one of five handlers by kind, each using the captured
 * target differently. Kind 0 handles a wish-list ClickAction on a WishListButtonViewModel: it
 * reduces the button to LOADING, then launches an add or remove coroutine in the view-model scope,
 * chosen by the click's button style. Kinds 1 and 4 forward a text change or a cancel-order press
 * as an event. Kind 2 returns the target for any throwable, and kind 3 resolves an Integer against
 * a Context.
 */
package app.wishlist;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import support.chat.ChatEvent;

import eu.telmetix.designsystem.atoms.button.ButtonStyle;

import eu.telmetix.shop.presentation.order.OrderOverviewFragment;

import eu.telmetix.shop.presentation.order.OrderOverviewInteraction;

import eu.telmetix.shop.presentation.order.OrderOverviewUiEvent;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.AddToWishListCoroutine;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.RemoveFromWishListCoroutine;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton;

import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel;

import kotlin.NoWhenBranchMatchedException;

import oj1.l_2;

import resources.ValueChangeCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WishListFunctionRouter implements l_2 {
    // Selects which function body j() runs.
    public final int kind;
    public final Object target;

    public WishListFunctionRouter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                WishListButtonViewModel wishListButtonViewModel = (WishListButtonViewModel) obj2;
                WishListButton.WishListButtonAction wishListButtonAction = (WishListButton.WishListButtonAction) obj;
                int i2 = WishListButton.DEFAULT_STYLE;
                // getClass() throws NullPointerException when the target is null, so a missing
                // view model fails here before any state changes.
                wishListButtonViewModel.getClass();
                // ClickAction is the only action handled; any other WishListButtonAction throws
                // NoWhenBranchMatchedException.
                if (!(wishListButtonAction instanceof WishListButton.WishListButtonAction.ClickAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                WishListButton.WishListButtonAction.ClickAction clickAction = (WishListButton.WishListButtonAction.ClickAction) wishListButtonAction;
                WishListButton.Feature feature = clickAction.feature;
                String str = clickAction.productId;
                ButtonStyle buttonStyle = clickAction.buttonType;
                if (buttonStyle instanceof WishListButton.AddToWishListButton) {
                    // The state is reduced to LOADING first, through LoadingTextViewFactory kind
                    // 0, and only then is the add coroutine launched with the click's product id
                    // and feature.
                    wishListButtonViewModel.reduceState(new LoadingTextViewFactory(0));
                    um1.g_2.c(ViewModelKt.getViewModelScope(wishListButtonViewModel), null, null, new AddToWishListCoroutine(wishListButtonViewModel, str, feature, null), 3);
                    break;
                } else if (buttonStyle instanceof WishListButton.RemoveFromWishListButton) {
                    wishListButtonViewModel.reduceState(new ButtonStateMapper(0));
                    // Removal follows the same order, with ButtonStateMapper kind 0 as the LOADING
                    // reducer.
                    um1.g_2.c(ViewModelKt.getViewModelScope(wishListButtonViewModel), null, null, new RemoveFromWishListCoroutine(wishListButtonViewModel, str, feature, null), 3);
                    break;
                }
                // A style that is neither add nor remove leaves the state unchanged and returns
                // Unit.
                break;
            case 1:
                l_2 function1 = (l_2) obj2;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Each text change is wrapped as OnMessageFieldTextChanged and passed to the
                // captured function, whose result is ignored.
                function1.j(new ChatEvent.OnMessageFieldTextChanged(str2));
                break;
            case 2:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                // The throwable is only null-checked; the captured target is returned for every
                // error.
                return obj2;
            case 3:
                // Besides kind 2, this is the only branch that returns a computed value: the
                // Context comes from the target and the Integer from the argument.
                return ValueChangeCallback.resolve((Context) obj2, (Integer) obj);
            default:
                OrderOverviewFragment orderOverviewFragment = (OrderOverviewFragment) obj2;
                OrderOverviewUiEvent.CancelOrderInformationPressed cancelOrderInformationPressed = (OrderOverviewUiEvent.CancelOrderInformationPressed) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = OrderOverviewFragment.delegates;
                // The order id from the press is dispatched as CancelOrderInformationClicked.
                orderOverviewFragment.dispatchIntent(new OrderOverviewInteraction.CancelOrderInformationClicked(cancelOrderInformationPressed.orderId));
                break;
        }
        // Kinds 0, 1 and 4 end here and return Unit.
        return Unit.INSTANCE;
    }
}
