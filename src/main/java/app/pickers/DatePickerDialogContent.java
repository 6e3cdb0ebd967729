/*
 * Builds the day picker shown inside a dialog scope. The DatePickerDialogViewState supplies the
 * selected date and the years of its min and max dates, and the DateColorScheme supplies seven
 * colors packed into a ValueAdapter. A DialogCallback bound to the state is kept across
 * recompositions and passed with the content callback to CalendarDialogKt.dayPicker. invoke
 * forwards to r, which does all the work.
 */
package app.pickers;

import com.google.android.gms.internal.ads.ac_2;

import calendar.CalendarDialogKt;
import calendar.ValueAdapter;

import callback.DialogCallback;

import kotlin.Unit;

import datepicker.DatePickerDialogViewState;

import app.dialog.DialogHostApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.graphics.ContentColor;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import material.BaseSearchViewModel;
import material.WishListEvent;

import ranges.YearRange;

import androidx.compose.runtime.Composer;

import theme.DateColorScheme;

public final class DatePickerDialogContent implements Function3 {
   public final DatePickerDialogViewState dateRange;
   public final DateColorScheme colors;
   public final Function1 content;

   public DatePickerDialogContent(DatePickerDialogViewState dateRange, DateColorScheme colors, Function1 content) {
      this.dateRange = dateRange;
      this.colors = colors;
      this.content = content;
   }

   public final Object invoke(Object dialogScope, Object composerArg, Object changedArg) {
      return r(dialogScope, composerArg, changedArg);
   }

   public final Object r(Object dialogScope, Object composerArg, Object changedArg) {
      DialogHostApi dialog = (DialogHostApi)dialogScope;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Throws when the dialog scope is null, before any state or color is read.
      Intrinsics.checkNotNullParameter((Object)dialog, "$this$MaterialDialog");
      DatePickerDialogViewState state = this.dateRange;
      LocalDate selectedDate = state.selectedDate;
      // The title comes from the day_picker_dialog_title string resource, looked up through ac_2.c
      // with the composer.
      String title = ac_2.c(composer, eu.telmetix.shop.R.string.day_picker_dialog_title);
      DateColorScheme scheme = this.colors;
      // All seven colors are read up front, in the order the ValueAdapter constructor takes them:
      // header background, header text, calendar header text, active and inactive date
      // backgrounds, then active and inactive date text.
      long headerBackground = scheme.headerBackgroundColor();
      long headerText = scheme.headerTextColor();
      long calendarHeaderText = scheme.calendarHeaderTextColor();
      long activeDateBackground = scheme.activeDateBackgroundColor();
      long inactiveDateBackground = scheme.inactiveDateBackgroundColor();
      long activeDateText = scheme.activeDateTextColor();
      long inactiveDateText = scheme.inactiveDateTextColor();
      composer.y(-561826643);
      // The default mask is zero, so every color comes from the scheme.
      if((0 & 1) != 0) {
         headerBackground = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).accentColor();
      }

      if((0 & 2) != 0) {
         headerText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).surfaceColor();
      }

      if((0 & 4) != 0) {
         calendarHeaderText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).contentColor();
      }

      if((0 & 8) != 0) {
         activeDateBackground = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).accentColor();
      }

      if((0 & 16) != 0) {
         inactiveDateBackground = ContentColor.TRANSPARENT;
      }

      if((0 & 32) != 0) {
         activeDateText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).surfaceColor();
      }

      if((0 & 64) != 0) {
         inactiveDateText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).contentColor();
      }

      ValueAdapter dialogColors = new ValueAdapter(headerBackground, headerText, calendarHeaderText, activeDateBackground, inactiveDateBackground, activeDateText, inactiveDateText);
      composer.M();
      // Only the years of the bounds are passed on, with a step of 1: a minDate in 2020 and a
      // maxDate in 2025 give YearRange(2020, 2025, 1).
      YearRange years = new YearRange(state.minDate.getYear(), state.maxDate.getYear(), 1);
      boolean stateChanged = composer.C(state);
      Object callback = composer.A();
      // Reuse the remembered callback unless the state changed.
      if(stateChanged || callback == Composer.Companion.getEmpty()) {
         // The new callback is built from 2 and the current state, so it always refers to the
         // state that forced the rebuild; it is then stored through composer.s.
         callback = new DialogCallback(2, state);
         composer.s(callback);
      }

      // changed & 14 keeps bits 1 to 3 of the caller's mask and passes them on, so a mask of 23
      // becomes 6.
      CalendarDialogKt.dayPicker(dialog, selectedDate, title, dialogColors, years, (Function1)callback, this.content, composer, changed & 14);
      return Unit.INSTANCE;
   }
}
