/*
 * Builds SearchToolbarArgs for a QuerySearchResultFragment, with a QR-enabled toolbar that shows
 * the searchQuery argument as static content. The argument checks are the same as in
 * SearchQueryArgProvider: a missing key or a null value throws IllegalArgumentException before any
 * state is built.
 */
package app.search.bridge;

import android.os.Bundle;

import app.bundle2.BundleExtensions;

import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment;
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState;

import provider.InstanceFactory;
import provider.InstanceProvider;

import searchargs.SearchQueryArgs;
import searchargs.SearchToolbarArgs;

public final class SearchToolbarArgProvider implements InstanceProvider {
    public final InstanceFactory instanceFactory;

    public SearchToolbarArgProvider(EmptyNavArgs navArgs, InstanceFactory instanceFactory) {
        this.instanceFactory = instanceFactory;
    }

    @Override
    public final Object get() {
        // Throws ClassCastException if the factory's instance is not a QuerySearchResultFragment,
        // and IllegalStateException if it has no arguments.
        Bundle fragmentArgs = ((QuerySearchResultFragment) instanceFactory.instance).requireArguments();
        if (!BundleExtensions.hasKey(fragmentArgs, SearchQueryArgs.class, "searchQuery")) {
            throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
        }
        String fromBundle = fragmentArgs.getString("searchQuery");
        if (fromBundle == null) {
            throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
        }
        return new SearchToolbarArgs(new ToolbarState.QrEnabled(new ToolbarState.ToolbarContent.Static(fromBundle), 4), 2);
    }
}
