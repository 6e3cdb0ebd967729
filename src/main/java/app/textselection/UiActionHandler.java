/*
 * Routes seven unrelated UI callbacks through one type code, with the captured action cast inside
 * invoke. Type 0 forwards pointer movement to a selection sink, type 1 logs geofence success, and
 * type 2 asks the checkout screen to reload. Type 3 turns yearly period values into chart series,
 * type 4 delegates an Integer, type 5 compares an event's value, and any other type sends a
 * SelectSurface intent. Types 1 and 2 ignore the argument, and type 3 returns Unit after filling
 * the builder it is given.
 */
package app.textselection;

import android.view.View;

import app.checkout.CheckoutIntents;
import app.functions2.ChangeEvent;
import app.functions2.ExpectedValue;
import app.geofence.GeofenceManager;
import app.mvi.IntentSender;
import app.ranges.ChartRanges;
import app.touch.PointerChanges;
import app.touch.PointerInput;
import app.ui3.SelectionSink;
import app.caldabex.CaldaBexViewState;
import app.caldabex.YearlyPeriodViewState;
import eu.telmetix.shop.augmentedreality.ARInput;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecIntent;
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecViewModel;
import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;
import weltetec.compose.WelteTecState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class UiActionHandler implements Function1 {
    public final int type;
    public final Object action;

    public UiActionHandler(int type, Object action) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object params) {
        switch (this.type) {
            case 0: {
                SelectionSink sink = (SelectionSink) this.action;
                PointerInput pointerInput = (PointerInput) params;
                // The position change is forwarded before the input is consumed, and consume() is
                // always called after a successful update.
                sink.update(PointerChanges.positionChange(pointerInput, false));
                pointerInput.consume();
                return Unit.INSTANCE;
            }
            case 1: {
                GeofenceManager manager = (GeofenceManager) this.action;
                manager.logger.log("Geofences added successfully", aj1.c0_2.a);
                return Unit.INSTANCE;
            }
            case 2: {
                IntentSender sender = (CheckoutMviFragment) this.action;
                KProperty<Object>[] properties = CheckoutMviFragment.delegatedProperties;
                sender.send(CheckoutIntents.Reload.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                CaldaBexViewState viewState = (CaldaBexViewState) this.action;
                ChartRanges.Builder builder = (ChartRanges.Builder) params;
                Iterator<YearlyPeriodViewState> iterator = viewState.periods.iterator();
                while (iterator.hasNext()) {
                    Iterable values = iterator.next().values;
                    // collectionSizeOrDefault returns the real size for collections and 10
                    // otherwise, and it is only a capacity hint for the list.
                    int size = CollectionsKt.collectionSizeOrDefault(values, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (Number number : (Iterable<Number>) values) {
                        // Each value is converted through double to float, so large or precise
                        // values can lose precision.
                        list.add(Float.valueOf((float) number.doubleValue()));
                    }
                    // The x values are derived from the float list by aj1.r_2.f and aj1.z_2.w0 and
                    // copied into a collection.
                    Collection collection = (Collection) aj1.z_2.w0(aj1.r_2.f(list));
                    ArrayList series = builder.series;
                    Iterable xValues = (Iterable) collection;
                    Iterator iterator1 = xValues.iterator();
                    Iterator iterator2 = list.iterator();
                    int min = Math.min(CollectionsKt.collectionSizeOrDefault(xValues, 10), CollectionsKt.collectionSizeOrDefault(list, 10));
                    ArrayList entries = new ArrayList<>(min);
                    // Pair each x value with the matching y value.
                    while (iterator1.hasNext() && iterator2.hasNext()) {
                        Object x = iterator1.next();
                        Number y = (Number) iterator2.next();
                        entries.add(new ChartRanges.Entry((Number) x, y));
                    }
                    // One series is appended per period, in the iteration order of periods. A
                    // period with no values adds an empty series.
                    series.add(entries);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // The argument must be an Integer. The result of the held function's invoke is
                // returned unchanged.
                return ((lm1.h_2.b) this.action).invoke((Integer) params);
            case 5: {
                ExpectedValue expectedValue = (ExpectedValue) this.action;
                // The result is a Boolean. Intrinsics.areEqual treats two nulls as equal and
                // otherwise uses equals.
                return Intrinsics.areEqual(((ChangeEvent) params).value, expectedValue);
            }
            default: {
                WelteTecFragment fragment = (WelteTecFragment) this.action;
                // The clicked view is cast but not otherwise used. Only the fragment's AR input
                // goes into the intent.
                View view = (View) params;
                KProperty<Object>[] properties = WelteTecFragment.delegatedProperties;
                WelteTecViewModel viewModel = fragment.getViewModel();
                WelteTecState currentViewState = fragment.currentViewState;
                // As with the confirm path, an unset view state throws instead of sending
                // SelectSurface.
                if (currentViewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentViewState");
                    throw null;
                }
                ARInput arInput = currentViewState.arInput;
                viewModel.onIntent(new WelteTecIntent.SelectSurface(arInput));
                return Unit.INSTANCE;
            }
        }
    }
}
