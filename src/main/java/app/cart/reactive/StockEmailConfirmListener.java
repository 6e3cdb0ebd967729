/*
 * On click, reads the text of the email input in the fragment's dialog and emits it to the
 * fragment's pendingEvents as a PositiveButtonPressed event. The dialog, the input view, its
 * editable text and pendingEvents are each checked in turn. The first null ends the click with no
 * event sent.
 */
package app.cart.reactive;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.widget.EditText;

import eu.telmetix.shop.R;
import eu.telmetix.shop.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment;

import events.Provider;

public final class StockEmailConfirmListener implements DialogInterface.OnClickListener {
   public final StockNotificationEmailDialogFragment fragment;

   public StockEmailConfirmListener(final StockNotificationEmailDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Dialog fragmentDialog = fragment.dialog;
      if (fragmentDialog != null) {
         EditText editText = (EditText)fragmentDialog.findViewById(R.id.view_dialog_stock_notification_email_input);
         if (editText != null) {
            Editable editable = editText.getText();
            if (editable != null) {
               // The text is passed on exactly as entered, without trimming, so an empty field
               // produces an event with an empty address.
               String emailAddress = editable.toString();
               if (emailAddress != null) {
                  Provider<StockNotificationEmailDialogFragment.DialogEvent> pendingEvents = fragment.pendingEvents;
                  if (pendingEvents != null) {
                     pendingEvents.emit(new StockNotificationEmailDialogFragment.DialogEvent.PositiveButtonPressed(emailAddress));
                  }
               }
            }
         }
      }
   }
}
