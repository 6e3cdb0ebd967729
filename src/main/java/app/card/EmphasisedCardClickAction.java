/*
 * Turns a click on an emphasised card into a browse-category-group item and passes it to a stored
 * event callback.
 */
package app.card;

import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard;

import kotlin.jvm.functions.Function1;

import app.home2.EventWrapper;

import kotlin.Unit;

public final class EmphasisedCardClickAction implements Function1 {
    public final EventWrapper details;
    public final int width;
    public final int height;
    public final String label;

    public EmphasisedCardClickAction(EventWrapper navigateToWebUrl, int i, int i2, String str) {
        this.details = navigateToWebUrl;
        this.width = i;
        this.height = i2;
        this.label = str;
    }

    @Override
    public final Object invoke(Object it) {
        // The click's details are combined with the captured width, label and height. The
        // constructor takes width, height, label, while BrowseCategoryGroup takes width, label,
        // height.
        BrowseCatalogItem.BrowseCategoryGroup burstPictureData = new BrowseCatalogItem.BrowseCategoryGroup(((EmphasisedCard.Content.Click) it).details, this.width, this.label, this.height);
        this.details.invoke(burstPictureData);
        return Unit.INSTANCE;
    }
}
