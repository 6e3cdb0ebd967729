/*
 * Stores three untyped arguments and a changed value, and on v replays one of three calls chosen
 * by kind: 0 renders ComparisonBlockContent, 1 renders PriceWithDetails, and any other value
 * renders TimePickerDialog. What first, second and third hold depends on kind, so the caller must
 * supply the types the matching branch casts to, or v throws ClassCastException.
 */
package app.ui.composables;

import app.comparison2.ComparisonState;

import app.compose4.ScreenSize2;

import app.pickers.TimePickerDialogKt;

import datepicker.TimePickerState;


import energy.insights.UtilityType;

import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import eu.telmetix.composedesignsystem.composables.price.PriceViewState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PriceComposableLambda implements oj1.p_2 {
    public final int kind;
    /**
     * Typed only as Object; kind 0 expects a ComparisonState, kind 1 a
     * PriceViewState.SecondChance, other kinds a TimePickerState.
     */
    public final Object first;
    /**
     * Kind 0 and the default expect a one-argument callback here; kind 1 expects a ScreenSize2.
     */
    public final Object second;
    /**
     * A UtilityType for kind 0, a modifier for kind 1, and a no-argument callback for the default.
     */
    public final Object third;
    public final int changed;

    /**
     * Kind comes last in the arguments though it is the first field; PriceComposableLambda(state,
     * callback, type, 4, 0) selects the comparison branch.
     */
    public PriceComposableLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComparisonState comparisonState = (ComparisonState) this.first;
                oj1.l_2 callback = (oj1.l_2) this.second;
                UtilityType utilityType = (UtilityType) this.third;
                n1.j_2 composer = (n1.j_2) composerArg;
                ((Integer) changedArg).intValue();
                // Every branch sets bit 0 of the stored changed value before updateChangedFlags,
                // so changed 2 arrives as 3.
                ComparisonBlocksKt.ComparisonBlockContent(comparisonState, callback, utilityType, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PriceViewState.SecondChance secondChance = (PriceViewState.SecondChance) this.first;
                ScreenSize2 screenSize2 = (ScreenSize2) this.second;
                androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) this.third;
                n1.j_2 composer2 = (n1.j_2) composerArg;
                ((Integer) changedArg).getClass();
                PriceComposablesKt.PriceWithDetails(secondChance, screenSize2, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TimePickerState timePickerState = (TimePickerState) this.first;
                oj1.l_2 callback2 = (oj1.l_2) this.second;
                oj1.a_2 onDismiss = (oj1.a_2) this.third;
                n1.j_2 composer3 = (n1.j_2) composerArg;
                ((Integer) changedArg).intValue();
                TimePickerDialogKt.TimePickerDialog(timePickerState, callback2, onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
