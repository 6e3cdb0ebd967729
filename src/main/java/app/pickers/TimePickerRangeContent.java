/*
 * Renders the time picker for a displayed TimePickerState. v reads the selected time, the min and
 * max bounds and the 24-hour flag from the state. It collects nine colors, eight from the
 * TimeColorScheme plus ThemeColors.OUTLINE, into TimePickerColors and calls
 * TimePickerDialogKt.timePicker with the dialog scope and content callback captured at
 * construction. When the composer's q check is false, only composer.H runs.
 */
package app.pickers;

import com.google.android.gms.internal.ads.ac_2;

import app.dialog.DialogHostApi;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ContentColor;

import timetheme.TimeColorScheme;

import material.BaseSearchViewModel;
import material.WishListEvent;

import app.theme12.ThemeColors;

import datepicker.TimePickerState;

import timepicker.TimePickerColors;
import timepicker.TimePickerDialogKt;

import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

import ranges.TimeRange;

import kotlin.Unit;

public final class TimePickerRangeContent implements Function2 {
   public final TimePickerState timeRange;
   public final TimeColorScheme colors;
   public final DialogHostApi dialogState;
   public final Function1 content;

   public TimePickerRangeContent(TimePickerState timeRange, TimeColorScheme colors, DialogHostApi dialogState, Function1 content) {
      this.timeRange = timeRange;
      this.colors = colors;
      this.dialogState = dialogState;
      this.content = content;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      return v(composerArg, changedArg);
   }

   public final Object v(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      if(composer.q(changed & 1, (changed & 3) != 2)) {
         // The cast requires the state to be TimePickerState.Displayed; a state of any other type
         // throws ClassCastException here.
         TimePickerState.Displayed state = (TimePickerState.Displayed)this.timeRange;
         LocalTime selectedTime = state.selectedTime;
         String title = ac_2.c(composer, eu.telmetix.shop.R.string.time_picker_dialog_title);
         LocalTime minTime = state.minTime;
         LocalTime maxTime = state.maxTime;
         // Both bounds must be non-null; either check throws before TimeRange(minTime, maxTime) is
         // built.
         Intrinsics.checkNotNullParameter(minTime, "<this>");
         Intrinsics.checkNotNullParameter(maxTime, "that");
         TimeRange range = new TimeRange(minTime, maxTime);
         boolean is24HourClock = state.is24HourClock;
         TimeColorScheme scheme = this.colors;
         long activeBackground = scheme.activeBackgroundColor();
         long inactiveBackground = scheme.inactiveBackgroundColor();
         // The period background is also read from inactiveBackgroundColor, so it starts out equal
         // to the inactive background.
         long periodBackground = scheme.inactiveBackgroundColor();
         long border = scheme.borderColor();
         long activeText = scheme.activeTextColor();
         long inactiveText = scheme.inactiveTextColor();
         long selector = scheme.selectorColor();
         long selectorText = scheme.selectorTextColor();
         // The outline color starts from the fixed ThemeColors.OUTLINE rather than from the
         // scheme.
         long outline = ThemeColors.OUTLINE;
         composer.y(341389345);
         // The default mask is zero, so every color comes from the scheme.
         if((0 & 1) != 0) {
            activeBackground = ContentColor.withAlpha(((BaseSearchViewModel)composer.r(WishListEvent.localColors)).accentColor(), 0.3F);
         }

         if((0 & 2) != 0) {
            inactiveBackground = ContentColor.withAlpha(((BaseSearchViewModel)composer.r(WishListEvent.localColors)).contentColor(), 0.3F);
         }

         if((0 & 4) != 0) {
            activeText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).surfaceColor();
         }

         if((0 & 8) != 0) {
            inactiveText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).contentColor();
         }

         if((0 & 16) != 0) {
            periodBackground = ContentColor.TRANSPARENT;
         }

         if((0 & 32) != 0) {
            selector = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).accentColor();
         }

         if((0 & 64) != 0) {
            selectorText = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).surfaceColor();
         }

         if((0 & 128) != 0) {
            border = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).contentColor();
         }

         if((0 & 256) != 0) {
            outline = ((BaseSearchViewModel)composer.r(WishListEvent.localColors)).contentColor();
         }

         // The constructor order differs from the order the colors were read: the text colors come
         // before the period background, and border and outline come last. Since every argument is
         // a long, swapping two would compile and quietly mix up the colors.
         TimePickerColors pickerColors = new TimePickerColors(activeBackground, inactiveBackground, activeText, inactiveText, periodBackground, selector, selectorText, border, outline);
         composer.M();
         // The picker always receives 0 as its flags, whatever the caller's change mask holds.
         TimePickerDialogKt.timePicker(this.dialogState, selectedTime, title, pickerColors, range, is24HourClock, this.content, composer, 0);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
