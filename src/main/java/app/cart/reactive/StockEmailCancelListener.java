/*
 * Click listener for the stock notification email dialog. On click it emits DialogEvent.Dismissed
 * to the fragment's pendingEvents.
 */
package app.cart.reactive;

import android.content.DialogInterface;

import eu.telmetix.shop.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment;

import events.Provider;

public final class StockEmailCancelListener implements DialogInterface.OnClickListener {
   public final StockNotificationEmailDialogFragment fragment;

   public StockEmailCancelListener(final StockNotificationEmailDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Provider<StockNotificationEmailDialogFragment.DialogEvent> pendingEvents = this.fragment.pendingEvents;
      // When pendingEvents is null, the click is dropped and no dismissal event reaches anyone.
      if (pendingEvents != null) {
         StockNotificationEmailDialogFragment.DialogEvent.Dismissed it = StockNotificationEmailDialogFragment.DialogEvent.Dismissed.instance;
         pendingEvents.emit(it);
      }
   }
}
