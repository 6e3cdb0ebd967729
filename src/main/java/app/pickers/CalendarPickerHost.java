/*
 * Composable lambda that renders the month or year picker. It passes its captured date range,
 * calendar type, content callback and confirm callback, together with the composer it receives, to
 * DatePickerDialogKt.YearMonthPicker; invoke only forwards to v.
 */
package app.pickers;

import textutil.ComposeUtils;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import datepicker.DatePickerDialogViewState;

import calendartype.CalendarType;

import kotlin.Unit;

public final class CalendarPickerHost implements Function2 {
   public final DatePickerDialogViewState dateRange;
   public final CalendarType calendarType;
   public final Function1 content;
   public final Function0 onConfirm;
   public final int flags;

   public CalendarPickerHost(DatePickerDialogViewState dateRange, CalendarType calendarType, Function1 content, Function0 onConfirm, int flags) {
      this.dateRange = dateRange;
      this.calendarType = calendarType;
      this.content = content;
      this.onConfirm = onConfirm;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      return v(composerArg, changedArg);
   }

   public final Object v(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is forced on before ComposeUtils.updateFlags, so captured flags 6 go in as 7.
      int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
      DatePickerDialogKt.YearMonthPicker(this.dateRange, this.calendarType, this.content, this.onConfirm, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
