/*
 * Pairs a fragment with a kind and turns one callback argument into a search or product event.
 * Unlike the sibling adapters, the constructor takes the fragment first and the kind second.
 */
package app.search.bridge;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;
import productevents.ProductEventHandler;
import kotlin.Unit;

public final class FragmentCallback implements Function1 {
    public final int $kind;
    public final Fragment target;

    public FragmentCallback(Fragment fragment, int kind) {
        this.$kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($kind) {
            case 0: {
                SearchFragment fragment = (SearchFragment) target;
                // The argument is ignored, and any call reports the notification as dismissed.
                fragment.getSearchViewModel().onEvent(SearchEvent.NotificationDismissed.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ProductEventHandler handler = (ProductFragment) target;
                // arg0 must be a String URL, which is sent unchanged in a LinkClicked event.
                String url = (String) arg0;
                handler.onEvent(new ProductEvent.LinkClicked(url));
                return Unit.INSTANCE;
            }
        }
    }
}
