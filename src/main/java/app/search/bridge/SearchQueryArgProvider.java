/*
 * Builds a BaseSearchViewState for a QuerySearchResultFragment from its required searchQuery
 * argument and the current time. get takes the fragment from the instance factory and a TimeSource
 * from its provider. It checks that the argument bundle has the key and a non-null string, then
 * wraps that string in a StringSearchQueryViewState.
 */
package app.search.bridge;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.bundle2.BundleExtensions;

import eu.telmetix.shop.common.presentation.SearchQueryViewState;
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment;

import provider.InstanceFactory;
import provider.InstanceProvider;

import searchargs.SearchQueryArgs;

import search.base.BaseSearchViewState;

import time.TimeSource;
import time.TimeSourceProvider;

public final class SearchQueryArgProvider implements InstanceProvider {
    public final InstanceFactory instanceFactory;
    public final TimeSourceProvider timeSourceProvider;

    public SearchQueryArgProvider(EmptyNavArgs navArgs, InstanceFactory instanceFactory, TimeSourceProvider timeSourceProvider) {
        this.instanceFactory = instanceFactory;
        this.timeSourceProvider = timeSourceProvider;
    }

    @Override
    public final Object get() {
        // The factory's instance must be a QuerySearchResultFragment that has arguments.
        // requireArguments throws IllegalStateException when there are none.
        Fragment fragment = (QuerySearchResultFragment) instanceFactory.instance;
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        Bundle args = fragment.requireArguments();
        if (!BundleExtensions.hasKey(args, SearchQueryArgs.class, "searchQuery")) {
            throw new IllegalArgumentException("Required argument \"searchQuery\" is missing and does not have an android:defaultValue");
        }
        String fromBundle = args.getString("searchQuery");
        // A key that is present with a null value passes the key check, so this second check is
        // what rejects it.
        if (fromBundle == null) {
            throw new IllegalArgumentException("Argument \"searchQuery\" is marked as non-null but was passed a null value.");
        }
        SearchQueryViewState.StringSearchQueryViewState queryViewState = new SearchQueryViewState.StringSearchQueryViewState(fromBundle);
        // The time is read on every get call, so each state built records when it was created.
        long searchPageArrivalTimestamp = timeSource.now();
        return new BaseSearchViewState(searchPageArrivalTimestamp, queryViewState);
    }
}
