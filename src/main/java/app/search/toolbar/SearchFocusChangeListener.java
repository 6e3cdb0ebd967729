/*
 * Wraps an existing focus listener. Each focus change goes first to the delegate, and then a
 * FocusInput intent carrying the new focus flag goes to the toolbar's intent relay.
 */
package app.search.toolbar;

import android.view.View;

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener delegate;
    public final SearchToolbar toolbar;

    public SearchFocusChangeListener(View.OnFocusChangeListener delegate, SearchToolbar eventHandler) {
        this.delegate = delegate;
        this.toolbar = eventHandler;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The delegate runs first, so it sees the change before the intent is emitted.
        this.delegate.onFocusChange(v, hasFocus);
        SearchToolbarIntent.FocusInput intent = new SearchToolbarIntent.FocusInput(hasFocus);
        this.toolbar.intentRelay.accept(intent);
    }
}
