/*
 * On click, empties the search input and then emits a QrClick intent through the toolbar's intent
 * relay.
 */
package app.search.toolbar;

import android.text.Editable;
import android.view.View;

import app.bindings.SearchInputBinding;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;

public final class SearchClearClickListener implements View.OnClickListener {
    public final SearchToolbar toolbar;
    public final SearchInputBinding inputHolder;

    public SearchClearClickListener(SearchInputBinding inputHolder, SearchToolbar eventHandler) {
        this.inputHolder = inputHolder;
        this.toolbar = eventHandler;
    }

    @Override
    public final void onClick(View v) {
        Editable text = this.inputHolder.searchInput.getText();
        // A null Editable is skipped, but the intent is still sent.
        if (text != null) {
            text.clear();
        }

        // QrClick is a singleton, so every click sends the same instance.
        SearchToolbarIntent.QrClick intent = SearchToolbarIntent.QrClick.INSTANCE;
        this.toolbar.intentRelay.accept(intent);
    }
}
