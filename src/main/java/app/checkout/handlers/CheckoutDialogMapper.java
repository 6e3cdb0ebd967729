/*
 * Function1 with two behaviours chosen by kind. Kind 0 opens the input string as a link from a
 * CheckoutMviFragment, passing an IgnoreErrorHandler as the callback, which does nothing with what
 * it receives. Any other kind turns a HistoryItemCrossClicked event into a
 * SearchHistoryEntryCrossClicked intent with the same entry and adapter position, then pushes that
 * intent into the tab item's intents. Both kinds return Unit.
 */
package app.checkout.handlers;

import app.searchhistory.SearchHistoryItem;

import app.searchhistory.SearchHistoryTabItem;

import app.ui.confetti.FragmentNavigationKt;

import eu.telmetix.shop.presentation.checkout.mvi.ui.CheckoutMviFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

public final class CheckoutDialogMapper implements Function1 {
    public final int kind;
    public final Object target;

    public CheckoutDialogMapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                CheckoutMviFragment fragment = (CheckoutMviFragment) target;
                String link = (String) p0;
                KProperty<Object>[] kPropertyArr = CheckoutMviFragment.$$delegatedProperties;
                FragmentNavigationKt.openLink(fragment, link, new IgnoreErrorHandler());
                return Unit.INSTANCE;
            default:
                SearchHistoryTabItem searchHistoryTabItem = (SearchHistoryTabItem) target;
                SearchHistoryItem.Intent.HistoryItemCrossClicked event = (SearchHistoryItem.Intent.HistoryItemCrossClicked) p0;
                searchHistoryTabItem.intents.accept(new SearchHistoryTabItem.Intent.SearchHistoryEntryCrossClicked(event.entry, event.positionInAdapter));
                return Unit.INSTANCE;
        }
    }
}
