/*
 * Click handler for a visual entrance card that reports the card's fourth accessory as an
 * AccessoryClicked intent to the navigator's intent relay. The intent carries the accessory path,
 * the card's product id and the accessory title.
 */
package accessory;

import kotlin.jvm.functions.Function1;
import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;
import kotlin.Unit;

public final class EntranceCardSecondClickHandler implements Function1 {
    public final AccessorySectionViewState card;
    public final AccessorySectionItem eventHandler;

    public EntranceCardSecondClickHandler(AccessorySectionViewState card, AccessorySectionItem eventHandler) {
        this.card = card;
        this.eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object value) {
        // The card intent is cast, but its contents do not affect what is sent.
        VisualEntranceCard.CardIntent it = (VisualEntranceCard.CardIntent) value;
        AccessorySectionViewState card = this.card;
        AccessoryItem accessory = card.accessoryFourth;
        // With no fourth accessory, nothing is sent and the handler still returns Unit.
        if (accessory != null) {
            AccessorySectionItem.AccessorySectionIntent.AccessoryClicked intent = new AccessorySectionItem.AccessorySectionIntent.AccessoryClicked(accessory.path, card.productId, accessory.itemTitle);
            this.eventHandler.accessorySectionIntents.accept(intent);
        }

        return Unit.INSTANCE;
    }
}
