/*
 * Composable lambda that renders the date picker. It passes its captured date range, content
 * callback and dismiss callback, with the composer it is invoked with, to
 * DatePickerDialogKt.DatePickerContent; invoke simply calls v.
 */
package app.pickers;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import datepicker.DatePickerDialogViewState;

import kotlin.Unit;

public final class DatePickerDialogHost implements Function2 {
   public final DatePickerDialogViewState dateRange;
   public final Function1 content;
   public final Function0 onDismiss;
   public final int flags;

   public DatePickerDialogHost(DatePickerDialogViewState dateRange, Function1 content, Function0 onDismiss, int flags) {
      this.dateRange = dateRange;
      this.content = content;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      return v(composerArg, changedArg);
   }

   public final Object v(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set first, so even flags 0 reach ComposeUtils.updateFlags as 1.
      int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
      DatePickerDialogKt.DatePickerContent(this.dateRange, this.content, this.onDismiss, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
