/*
 * Wraps the time picker in a surface whose colors are the ambient material colors with one value
 * replaced by the scheme's inactive text color. r reads those colors from
 * WishListEvent.localColors and copies them through BaseSearchViewModel.copy. It then passes a
 * composable lambda holding a TimePickerRangeContent, built from the time state, scheme, dialog
 * scope and content callback, to SurfaceKt.withColors.
 */
package app.pickers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.dialog.DialogHostApi;

import timetheme.TimeColorScheme;

import material.BaseSearchViewModel;
import material.WishListEvent;

import datepicker.TimePickerState;

import kotlin.jvm.internal.Intrinsics;

import composable.ComposableLambdaKt;

import surface.SurfaceKt;

import kotlin.Unit;

public final class TimePickerDialogContent implements Function3 {
   public final TimeColorScheme colors;
   public final TimePickerState timeRange;
   public final Function1 content;

   public TimePickerDialogContent(TimeColorScheme colors, TimePickerState timeRange, Function1 content) {
      this.colors = colors;
      this.timeRange = timeRange;
      this.content = content;
   }

   public final Object invoke(Object dialogScope, Object composerArg, Object changedArg) {
      return r(dialogScope, composerArg, changedArg);
   }

   public final Object r(Object dialogScope, Object composerArg, Object changedArg) {
      DialogHostApi dialog = (DialogHostApi)dialogScope;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Throws on a null dialog scope before the ambient colors are read.
      Intrinsics.checkNotNullParameter((Object)dialog, "$this$MaterialDialog");
      BaseSearchViewModel materialColors = (BaseSearchViewModel)composer.r(WishListEvent.localColors);
      TimeColorScheme scheme = this.colors;
      // The same dialog scope and scheme are handed to the inner content, so the picker renders in
      // this dialog with these colors.
      SurfaceKt.withColors(BaseSearchViewModel.copy(materialColors, scheme.inactiveTextColor(), 7679), null, null, ComposableLambdaKt.c(2122902351, new TimePickerRangeContent(this.timeRange, scheme, dialog, this.content), composer), composer, 3072, 6);
      return Unit.INSTANCE;
   }
}
