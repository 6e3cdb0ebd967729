/*
 * Marks one alternative as selected and updates the totals. It rebuilds the current slot's
 * alternatives with the selected flag recomputed from selectedId, then writes that list into the
 * current slot and into every slot flagged as selected. Selected slots also get the image of
 * selectedDetails. It then sets the quantity, its visibility and the formatted commercial price.
 * The input must be an AlternativesConfiguration.
 */
package configurator.alternatives2;

import app.functional.CollectionSizes;

import eu.telmetix.composedesignsystem.composables.price.PriceViewState;

import immutable.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductHighlightReducer implements app.mvi.Reducer {
    public final int quantity;
    public final ConfiguratorDetailsMappers pricing;
    public final double price;
    public final String selectedId;
    public final configurator.ConfiguratorAlternativeProduct selectedDetails;

    public ProductHighlightReducer(
      int quantity,
      ConfiguratorDetailsMappers pricing,
      double price,
      String selectedId,
      configurator.ConfiguratorAlternativeProduct selectedDetails) {
        this.quantity = quantity;
        this.pricing = pricing;
        this.price = price;
        this.selectedId = selectedId;
        this.selectedDetails = selectedDetails;
    }

    @Override
    public app.mvi.UiState reduce(app.mvi.UiState currentState) {
        // Any other UiState subtype makes this cast throw ClassCastException, so callers may use
        // this reducer only once the configuration state exists.
        model.AlternativesState.AlternativesConfiguration state = (model.AlternativesState.AlternativesConfiguration)currentState;
        model.SlotBlockState currentSlot = state.selectedSlot;
        Iterable highlightedAlternatives = currentSlot.alternatives;
        Iterable alternativeItems = highlightedAlternatives;
        // The capacity uses the size when the iterable is a collection, and 10 otherwise.
        Collection updatedAlternatives = new ArrayList(CollectionSizes.collectionSizeOrDefault(alternativeItems, 10));
        for (Object item : alternativeItems) {
            model.AlternativeState alternative = (model.AlternativeState)item;
            // Example: alternatives with ids a, b and c and selectedId b give false, true and
            // false. If no id matches, all become false. Two alternatives sharing id b would both
            // become true.
            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(alternative.id, this.selectedId);
            String id = alternative.id;
            String title = alternative.title;
            String imageUrl = alternative.imageUrl;
            PriceViewState.Amount price = alternative.price;
            int percentage = alternative.percentage;
            boolean usbC = alternative.usbC;
            app.ui.energylabel.EnergyLabelViewState energyLabel = alternative.energyLabel;
            boolean available = alternative.available;
            ImmutableList<app.highlights.ProductHighlight.Entry> highlights = alternative.highlights;
            rating.RatingBarData ratings = alternative.ratings;
            int reviews = alternative.reviews;
            // Every field is copied unchanged except selected, so adding a field to
            // AlternativeState means adding it here as well.
            model.AlternativeState updated = new model.AlternativeState(id, title, imageUrl, price, percentage, usbC, energyLabel, available, selected, highlights, ratings, reviews);
            updatedAlternatives.add(updated);
        }
        ImmutableList<model.AlternativeState> updatedHighlightedAlternative = ArrayUtilsKt.from((List)updatedAlternatives);
        // The same updated list goes into the current slot and, below, into every selected slot,
        // so both views show the same selection.
        model.SlotBlockState updatedCurrentSlot = model.SlotBlockState.copy(currentSlot, null, false, updatedHighlightedAlternative, 7);
        ImmutableList<model.SlotBlockState> allSlots = state.slots;
        Iterable slotItems = (Iterable)allSlots;
        Collection updatedSlotList = new ArrayList(CollectionSizes.collectionSizeOrDefault(slotItems, 10));
        for (Object item : slotItems) {
            model.SlotBlockState slot = (model.SlotBlockState)item;
            // The image falls back to an empty string, never null. A null selectedDetails or a
            // null imageUrl both give "".
            String imageUrlOrEmpty = "";
            // Unselected slots are added as they are. With no selected slot, only the current slot
            // receives the new alternatives.
            if (slot.selected) {
                configurator.ConfiguratorAlternativeProduct selected = this.selectedDetails;
                String fallback = imageUrlOrEmpty;
                String imageUrl = (selected != null ? selected.imageUrl : (String)fallback);
                if (imageUrl != null)
                    imageUrlOrEmpty = imageUrl;
                slot = model.SlotBlockState.copy(slot, imageUrlOrEmpty, false, updatedHighlightedAlternative, 6);
            }
            updatedSlotList.add(slot);
        }
        ImmutableList updatedSlots = ArrayUtilsKt.from((List)updatedSlotList);
        int updatedQuantity = this.quantity;
        // Example: quantity 0 hides the quantity display, while 2 shows it.
        boolean quantityVisible = (updatedQuantity > 0);
        // The price is formatted with PriceType.COMMERCIAL through the formatter held by the
        // mapper bundle.
        return model.AlternativesState.AlternativesConfiguration.copy(state,
          updatedQuantity,

          this.pricing.currencyFormatter.format(this.price, currency.PriceType.COMMERCIAL),

           quantityVisible, updatedSlots, updatedCurrentSlot, 1);
    }
}
