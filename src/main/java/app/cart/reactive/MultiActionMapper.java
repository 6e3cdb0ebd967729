/*
 * Handles three kinds of callback through one function object, casting source according to kind.
 * Kind 0 turns a stock-notification dialog event into an AddToCartButtonAction for the source
 * button's product. Kind 1 runs the source callback's f. Any other kind emits CancelOrderPressed
 * for the source order item's order id.
 */
package app.cart.reactive;

import eu.telmetix.shop.actionbuttons.addtocartbutton.AddToCartButtonAction;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment;
import eu.telmetix.shop.presentation.order.OrderItem;
import eu.telmetix.shop.presentation.order.OrderOverviewUiEvent;

import kotlin.NoWhenBranchMatchedException;

import oj1.a_2;
import oj1.l_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionMapper implements l_2 {
   public final int kind;
   public final Object source;

   public MultiActionMapper(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object j(Object it) {
      switch (kind) {
         case 0: {
            ProductActionButton button = (ProductActionButton)source;
            StockNotificationEmailDialogFragment.DialogEvent event = (StockNotificationEmailDialogFragment.DialogEvent)it;
            int index = ProductActionButton.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(event, "it");
            AddToCartButtonAction action;
            // Dismissed maps to DialogCanceled. PositiveButtonPressed maps to
            // DialogPositiveButtonPressed, carrying the entered email address. Any other event
            // throws NoWhenBranchMatchedException.
            if (event.equals(StockNotificationEmailDialogFragment.DialogEvent.Dismissed.instance)) {
               action = new AddToCartButtonAction.DialogCanceled(button.getProductId());
            } else {
               if (!(event instanceof StockNotificationEmailDialogFragment.DialogEvent.PositiveButtonPressed)) {
                  throw new NoWhenBranchMatchedException();
               }

               action = new AddToCartButtonAction.DialogPositiveButtonPressed(((StockNotificationEmailDialogFragment.DialogEvent.PositiveButtonPressed) event).emailAddress, button.getProductId());
            }

            return action;
         }
         case 1: {
            a_2 callback = (a_2)source;
            String text = (String)it;
            callback.f();
            return Unit.INSTANCE;
         }
         default: {
            OrderItem item = (OrderItem)source;
            Unit unit = (Unit)it;
            // The order id comes from the item's own view state, so each item emits an event for
            // its own order.
            item.itemClickInteractions.emit(new OrderOverviewUiEvent.CancelOrderPressed(item.viewState.orderId));
            return Unit.INSTANCE;
         }
      }
   }
}
