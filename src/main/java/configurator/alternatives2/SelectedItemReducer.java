/*
 * Moves the slot selection to a given position. An out-of-range index returns the state unchanged.
 * Otherwise each slot is copied with selected true only at that index, and the slot at that index
 * becomes selectedSlot while quantity and price are passed as 0 and null. Example: with three
 * slots, index 1 gives false, true and false, while index 3 or -1 changes nothing.
 */
package configurator.alternatives2;

import app.functional.CollectionSizes;
import app.functional.Lists;

import immutable.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SelectedItemReducer implements app.mvi.Reducer {
    public final int index;

    public SelectedItemReducer(int index) {
        this.index = index;
    }

    @Override
    public app.mvi.UiState reduce(app.mvi.UiState currentState) {
        model.AlternativesState.AlternativesConfiguration state = (model.AlternativesState.AlternativesConfiguration)currentState;
        ImmutableList<model.SlotBlockState> slots = state.slots;
        int clickedPosition = this.index;
        // This bounds check keeps the slots.get below from throwing on a bad position.
        if (clickedPosition < 0 || clickedPosition >= slots.size())
            return state;
        Iterable iterable = slots;
        Collection updatedSlotList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (Object item : iterable) {
            // The index can only go negative after more than Integer.MAX_VALUE slots. In that case
            // iteration stops with an overflow error instead of wrapping.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // The comparison uses the index before the increment on the next line, so the first
            // slot is 0.
            boolean selected = ((index == clickedPosition));
            index++;
            model.SlotBlockState selected1 = model.SlotBlockState.copy((model.SlotBlockState)item, null, selected, null, 11);
            updatedSlotList.add(selected1);
        }
        ImmutableList updatedSlots = ArrayUtilsKt.from((List)updatedSlotList);
        // selectedSlot is read from the list before the copies, so it is the original slot object,
        // not the copy in updatedSlots.
        return model.AlternativesState.AlternativesConfiguration.copy(state, 0, null, false, updatedSlots, slots.get(clickedPosition), 15);
    }
}
