/*
 * Lays out a box that holds the month or year picker and fills it from the captured state. v emits
 * a layout node with a box measure policy and a modifier built from 1.0F and 0.7F, and sets its
 * measure policy, local map, hash and modifier. It then picks the title by calendar type, turns
 * the three LocalDate values of the date range into java.util.Date, builds a text style and hands
 * everything to ImageLoader.display. The confirm and content callbacks travel together in one
 * DatePickerCallbacks. When the composer's q check is false, the whole body is skipped and
 * composer.H runs instead.
 */
package app.pickers;

import com.google.android.gms.internal.ads.ac_2;
import com.google.android.gms.internal.ads.le_2;

import align.AlignmentDefaults;

import calendartype.CalendarType;

import kotlin.Unit;

import datepicker.DatePickerDialogViewState;

import app.cache.util.ColorFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;

import node.ComposeIntent;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme12.ComponentRenderer;
import app.theme12.FontFamilies;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;

import androidx.compose.ui.text.TextStyle;

import app.textselection.ImageLoader;

import theme.DateColorScheme;

import androidx.compose.ui.unit.TextUnit;

import unnamed.ComposeHelper;

public final class MonthYearPickerContent implements Function2 {
   public final CalendarType calendarType;
   public final DateColorScheme colors;
   public final DatePickerDialogViewState dateRange;
   public final Function1 content;
   public final Function0 onConfirm;

   public MonthYearPickerContent(CalendarType calendarType, DateColorScheme colors, DatePickerDialogViewState dateRange, Function1 content, Function0 onConfirm) {
      this.calendarType = calendarType;
      this.colors = colors;
      this.dateRange = dateRange;
      this.content = content;
      this.onConfirm = onConfirm;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      return v(composerArg, changedArg);
   }

   public final Object v(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The check receives bit 0 of the change mask and whether the low two bits differ from 2: a
      // mask of 2 gives false for the second argument, and a mask of 3 gives true.
      if(composer.q(changed & 1, (changed & 3) != 2)) {
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.j_2.b(androidx.compose.foundation.layout.j_2.c(androidx.compose.ui.e_2.a_2.b, 1.0F), 0.7F);
         MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(Alignment.e, AlignmentDefaults.Companion.horizontal, composer, 6);
         // Long.hashCode folds the 64-bit value from composer.m into an int as (int)(v ^ (v >>>
         // 32)), so a value of 5 gives 5.
         int hashCode = Long.hashCode(composer.m());
         CompositionLocalMap slotTable = composer.o();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(modifier, composer);
         ComposeIntent nodeFactory = ComposeNodeKt.Companion.factory;
         // When composer.k returns null, le_2.c is called and throw null then raises a
         // NullPointerException, so no node is emitted.
         if(composer.k() == null) {
            le_2.c();
            throw null;
         }

         // Emit the layout node and apply its properties.
         composer.F();
         if(composer.g()) {
            composer.l(nodeFactory);
         } else {
            composer.p();
         }

         // The four setters run in the order measure policy, local map, hash, modifier, each
         // paired with its setter in ComposeNodeKt.Companion.
         ComposerSetter.set(measurePolicy, composer, ComposeNodeKt.Companion.setMeasurePolicy);
         ComposerSetter.set(slotTable, composer, ComposeNodeKt.Companion.setSlotTable);
         ComposeNodeKt.Companion.ComposeSetter hashSetter = ComposeNodeKt.Companion.setHashCode;
         // The hash setter runs only when composer.g is true or Intrinsics.c reports a mismatch
         // between composer.A and the computed hash.
         if(composer.g() || !Intrinsics.c(composer.A(), hashCode)) {
            ComposeHelper.updateHash(hashCode, composer, hashCode, hashSetter);
         }

         ComposerSetter.set(materializedModifier, composer, ComposeNodeKt.Companion.setModifier);
         int titleRes;
         // Only MONTH and YEAR have a title: any other calendar type throws IllegalStateException,
         // and a null calendarType fails in the switch itself, both before anything is displayed.
         switch(this.calendarType) {
            case MONTH:
               titleRes = eu.telmetix.shop.R.string.month_picker_dialog_title;
               break;
            case YEAR:
               titleRes = eu.telmetix.shop.R.string.year_picker_dialog_title;
               break;
            default:
               throw new IllegalStateException("Other calender types are not supported");
         }

         long headerColor = this.colors.headerBackgroundColor();
         DatePickerDialogViewState state = this.dateRange;
         // All three dates of the state go through DatePickerDialogKt.toDate, so the picker
         // receives java.util.Date values rather than LocalDate.
         Date minDate = DatePickerDialogKt.toDate(state.minDate);
         Date maxDate = DatePickerDialogKt.toDate(state.maxDate);
         Date selectedDate = DatePickerDialogKt.toDate(state.selectedDate);
         String title = ac_2.c(composer, titleRes);
         String positiveLabel = ac_2.c(composer, eu.telmetix.shop.R.string.date_time_dialog_positive_button_label);
         String negativeLabel = ac_2.c(composer, eu.telmetix.shop.R.string.date_time_dialog_negative_button_label);
         ((ComponentRenderer)composer.r(TypographyLocal.LocalTypography)).render(composer);
         composer.O(1653747392);
         ColorFamily fontFamily = FontFamilies.OpenSansFonts;
         // The text style combines the OpenSans family, a size from TextUnit.c(13), FontWeight.i
         // and the theme's primary text color.
         long fontSize = TextUnit.c(13);
         FontWeight fontWeight = FontWeight.i;
         long textColor = ThemeColorsProvider.currentColors(composer).textColors().primary();
         TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0L, 16777176);
         composer.I();
         // Only the style's font size is passed on, read back from its span style.
         long textSize = textStyle.spanStyle.fontSize;
         // The labels go in negative-then-positive order and the header color comes from the
         // scheme; 0L and the two null values fill the remaining parameters.
         ImageLoader.display(minDate, maxDate, selectedDate, null, title, new DatePickerDialogKt.DatePickerCallbacks(this.onConfirm, this.content), this.calendarType, headerColor, 0L, negativeLabel, positiveLabel, textSize, null, composer, 0);
         composer.t();
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
