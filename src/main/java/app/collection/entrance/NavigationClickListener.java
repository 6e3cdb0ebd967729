/*
 * Turns a view click into an ItemClicked event that carries the item's view-state id, and pushes
 * it onto the item's interactionSubject on every click.
 */
package app.collection.entrance;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final ShowMoreItem item;

    public NavigationClickListener(ShowMoreItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ShowMoreItem showMoreItem = item;
        showMoreItem.interactionSubject.onNext(new ShowMoreItem.ItemClicked(showMoreItem.viewState.id));
    }
}
