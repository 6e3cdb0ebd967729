/*
 * Fills the category card grid of a BrowseCatalogItemView from a list of card states and wires up
 * its clicks. When invoked with the view, it sets the four fixed cards from list entries 0 to 3.
 * It fills the kitchen and sport-and-care cards from entries 4 and 5 only when the list has
 * exactly six entries. Each filled card is bound with its one-based position, the list size, a
 * BrowseCategory value and one shared IdTypes built from the click callback. Last, the header
 * ComposeView gets a composable built from two string resources and that same IdTypes.
 */
package app.home2;

import androidx.compose.ui.platform.ComposeView;

import app.bindings.CardGridBinding;
import app.card.BrowseCatalogItemView;
import app.card.BrowseCategory;
import app.card.CardContentComposable;
import kotlin.Unit;
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard;
import eu.telmetix.shop.R;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import textlink.TextWithLinkViewState;
import app.ui.state2.TextViewState;

import java.util.List;

/**
 * Used as a Function1 on the view. The list needs at least four CardState entries; a shorter list
 * makes get(3) throw IndexOutOfBoundsException after the earlier cards got their state but before
 * any card is bound.
 */
public final class CategoryCardsBinder implements Function1 {
    public final List cards;
    public final Function1 onCategoryClicked;

    public CategoryCardsBinder(List cards, Function1 onCategoryClicked) {
        this.cards = cards;
        this.onCategoryClicked = onCategoryClicked;
    }

    @Override
    public final Object invoke(Object obj) {
        BrowseCatalogItemView view = (BrowseCatalogItemView) obj;
        // One IdTypes wraps onCategoryClicked and is shared by every card binding and by the
        // header composable, so every click path reaches the same callback.
        IdTypes idTypes = new IdTypes(this.onCategoryClicked);
        CardGridBinding binding = view.binding;
        EmphasisedCard categoryCardComputers = binding.categoryCardComputers;
        EmphasisedCard categoryCardSportAndCare = binding.categoryCardSportAndCare;
        EmphasisedCard categoryCardKitchen = binding.categoryCardKitchen;
        List cards = this.cards;
        categoryCardComputers.setState((EmphasisedCard.CardState) cards.get(0));
        EmphasisedCard categoryCardImageAndSound = binding.categoryCardImageAndSound;
        categoryCardImageAndSound.setState((EmphasisedCard.CardState) cards.get(1));
        EmphasisedCard categoryCardTelephony = binding.categoryCardTelephony;
        categoryCardTelephony.setState((EmphasisedCard.CardState) cards.get(2));
        EmphasisedCard categoryCardHousehold = binding.categoryCardHousehold;
        categoryCardHousehold.setState((EmphasisedCard.CardState) cards.get(3));
        // The kitchen and sport cards are only shown when all six categories are present
        if (cards.size() == 6) {
            // Visibility 0 is View.VISIBLE. With five or seven entries this block is skipped, so
            // these two cards keep whatever visibility and state they had before.
            categoryCardKitchen.setVisibility(0);
            categoryCardSportAndCare.setVisibility(0);
            categoryCardKitchen.setState((EmphasisedCard.CardState) cards.get(4));
            categoryCardSportAndCare.setState((EmphasisedCard.CardState) cards.get(5));
            view.bindEmphasisedCard(categoryCardKitchen, 5, cards.size(), BrowseCategory.KITCHEN.getValue(), idTypes);
            view.bindEmphasisedCard(categoryCardSportAndCare, 6, cards.size(), BrowseCategory.SPORTS_AND_CARE.getValue(), idTypes);
        }
        // The four fixed cards are bound after the optional two, with positions 1 to 4;
        // cards.size() is passed as the total, so it is 6 when all cards are shown and 4 for a
        // four-entry list.
        view.bindEmphasisedCard(binding.categoryCardComputers, 1, cards.size(), BrowseCategory.COMPUTERS_AND_TABLETS.getValue(), idTypes);
        view.bindEmphasisedCard(categoryCardImageAndSound, 2, cards.size(), BrowseCategory.IMAGE_AND_SOUND.getValue(), idTypes);
        view.bindEmphasisedCard(categoryCardTelephony, 3, cards.size(), BrowseCategory.TELEPHONY.getValue(), idTypes);
        view.bindEmphasisedCard(categoryCardHousehold, 4, cards.size(), BrowseCategory.HOUSEHOLD_AND_LIVING.getValue(), idTypes);
        ComposeView composeView = binding.categoriesHeader;
        // The header title and the call-to-action text both come from string resources wrapped as
        // PluralState and combined into one text-with-link state.
        TextViewState.PluralState pluralState = new TextViewState.PluralState(R.string.catalog_home_cards_title);
        TextViewState.PluralState pluralState2 = new TextViewState.PluralState(R.string.browse_categories_cta_text);
        TextWithLinkViewState textWithLinkViewState = new TextWithLinkViewState(pluralState, pluralState2);
        CardContentComposable cardContentComposable = new CardContentComposable(textWithLinkViewState, idTypes);
        composeView.setContent(new ComposableLambdaImpl(-1779556976, true, cardContentComposable));
        return Unit.INSTANCE;
    }
}
