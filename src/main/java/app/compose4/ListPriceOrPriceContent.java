/*
 * Replays one of two composables, chosen by the tag fixed at construction. Tag 0 redraws
 * ListPriceDetails from a list-price state, a style and an orientation, and every other tag opens
 * DatePickerDialog from a dialog state and two callbacks. The three Object fields are shared by
 * both shapes, so their meaning depends on the tag, and invoke casts them on every call.
 */
package app.compose4;

import kotlin.Unit;
import textutil.ChangedFlags;
import app.pickers.DatePickerDialogKt;
import datepicker.DatePickerDialogViewState;
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState;
import eu.telmetix.composedesignsystem.composables.price.PriceComposablesKt;
import foundation.Orientation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ListPriceOrPriceContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 means list-price details, and any other value means the date
     * picker.
     */
    private final int tag;
    public final Object state;
    public final Object style;
    public final Object padding;
    public final int changed;

    public ListPriceOrPriceContent(Object state, Object style, Object padding, int changed, int tag) {
        this.tag = tag;
        this.state = state;
        this.style = style;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // If the tag does not match the stored non-null objects, the casts below throw
        // ClassCastException when invoke runs, not at construction.
        switch (tag) {
            case 0 -> {
                PriceComposablesKt.ListPriceDetails(
                    (ListPriceViewState) state,
                    (PriceStyle) style,
                    (Orientation) padding,
                    (Composer) composer,
                    ChangedFlags.update(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
            default -> {
                // In this branch style carries a Function1 and padding a Function0, so callers
                // must store the callbacks in that order.
                DatePickerDialogKt.DatePickerDialog(
                    (DatePickerDialogViewState) state,
                    (Function1) style,
                    (Function0) padding,
                    (Composer) composer,
                    ChangedFlags.update(this.changed | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
