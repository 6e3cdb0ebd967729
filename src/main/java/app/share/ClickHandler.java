/*
 * Click listener that sends a ProductSelectorClicked intent through the owner's intents. The
 * intent carries the owner's selectorId as read at click time, and the clicked view is ignored.
 */
package app.share;

import android.view.View;

import app.renvalix.HighlightedArticlesItem;

public final class ClickHandler implements View.OnClickListener {
    public final ShareDialogHost owner;

    public ClickHandler(ShareDialogHost shareDialogHost) {
        this.owner = shareDialogHost;
    }

    @Override
    public void onClick(View view) {
        this.owner.intents.dispatch(new HighlightedArticlesItem.HelpArticleIntent.ProductSelectorClicked(this.owner.selectorId));
    }
}
