/*
 * Builds a fresh AlternativesConfiguration from case details. Each case slot is paired with the
 * product at the same index in selectedSlots, mapped to a slot state, and flagged when its index
 * equals clickedPosition. The reducer then formats totalPrice and picks the slot at
 * clickedPosition as selectedSlot. Any IllegalStateException raised on the way, including a
 * missing product or an out-of-range clickedPosition, yields AlternativesState.Failed instead of a
 * partial state.
 */
package configurator.alternatives2;

import app.functional.CollectionSizes;
import kotlin.collections.CollectionsKt;
import app.functional.Lists;

import immutable.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class SlotSelectionReducer implements app.mvi.Reducer {
    public final ConfiguratorDetailsMappers stateFactory;
    public final int clickedPosition;
    public final List selectedSlots;
    public final String productImageUrl;
    public final configurator.ConfiguratorCaseDetails caseDetails;
    public final int slotCount;
    public final double totalPrice;

    public SlotSelectionReducer(ConfiguratorDetailsMappers stateFactory,
      int clickedPosition,
      List selectedSlots,
      String productImageUrl,
      configurator.ConfiguratorCaseDetails caseDetails,
      int slotCount,
      double totalPrice) {
        this.stateFactory = stateFactory;
        this.clickedPosition = clickedPosition;
        this.selectedSlots = selectedSlots;
        this.productImageUrl = productImageUrl;
        this.caseDetails = caseDetails;
        this.slotCount = slotCount;
        this.totalPrice = totalPrice;
    }

    @Override
    public app.mvi.UiState reduce(app.mvi.UiState currentState) {
        // The slot mapper and the currency formatter both come from this factory.
        blockstate.AlternativesBlockStateFactory factory = this.stateFactory.blockStateFactory;
        List selectedSlots = this.selectedSlots;
        String productImageUrl = this.productImageUrl;
        configurator.ConfiguratorCaseDetails caseDetails = this.caseDetails;
        // A missing slot state turns the whole configuration into the error state.
        try {
            Iterable<domain.ConfiguratorCaseSlot> caseSlots = (Iterable)caseDetails.slots;
            ArrayList slotStateList = new ArrayList(CollectionSizes.collectionSizeOrDefault(caseSlots, 10));
            int index = 0;
            for (domain.ConfiguratorCaseSlot caseSlot : caseSlots) {
                // The index can only go negative after Integer.MAX_VALUE case slots.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // getOrNull returns null past the end of the list. Example: three case slots with
                // two products fail at index 2. Extra products beyond the case slots are ignored.
                app.configurator3.ConfiguratorProduct slotProduct = (app.configurator3.ConfiguratorProduct)CollectionsKt.getOrNull(index, selectedSlots);
                if (slotProduct == null) {
                    throw new IllegalStateException("Selected slot block state is missing for clicked position " + index);
                }
                // Exactly one slot is flagged, and only if clickedPosition falls inside the case
                // slots.
                slotStateList.add(factory.slotMapper.map(new blockstate.SlotBlockStateMapper.Input(slotProduct, caseSlot, index == this.clickedPosition)));
                index++;
            }
            ImmutableList slotStates = ArrayUtilsKt.from(slotStateList);
            String formattedPrice = factory.currencyFormatter.format(this.totalPrice, currency.PriceType.COMMERCIAL);
            int quantity = this.slotCount;
            // Example: a slot count of 0 hides the quantity display.
            boolean quantityVisible = quantity > 0;
            // Example: clickedPosition 5 with three slots finds no slot, so the state becomes
            // Failed.
            model.SlotBlockState selectedSlot = (model.SlotBlockState)CollectionsKt.getOrNull(this.clickedPosition, slotStates);
            if (selectedSlot == null) {
                throw new IllegalStateException("Selected slot block state is missing for clicked position " + this.clickedPosition);
            }
            return new model.AlternativesState.AlternativesConfiguration(productImageUrl, quantity, formattedPrice, quantityVisible, slotStates, selectedSlot);
        } catch (IllegalStateException e) {
            return model.AlternativesState.Failed.INSTANCE;
        }
    }
}
