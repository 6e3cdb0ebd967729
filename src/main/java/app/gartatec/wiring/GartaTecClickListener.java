/*
 * Turns a click on a link item's view into an ItemClicked action carrying the item's model
 * destination and position, and pushes it to the item's clickActions relay; GartaTecActionHandler
 * kind 0 handles that action type.
 */
package app.gartatec.wiring;

import android.view.View;

import eu.telmetix.shop.presentation.gartatec.GartaTecLinkItem;

public final class GartaTecClickListener implements View.OnClickListener {

    public final GartaTecLinkItem linkItem;

    @Override
    public final void onClick(View view) {
        GartaTecLinkItem gartaTecLinkItem = this.linkItem;
        gartaTecLinkItem.clickActions.accept(new GartaTecLinkItem.ItemClickAction.ItemClicked(gartaTecLinkItem.model.destination, gartaTecLinkItem.model.position));
    }

    public GartaTecClickListener(GartaTecLinkItem linkItem) {
        this.linkItem = linkItem;
    }
}
