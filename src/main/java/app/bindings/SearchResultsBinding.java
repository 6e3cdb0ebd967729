/*
 * Holds a SearchResultsOrganism root and a RecyclerView, both final and set once; getRoot returns
 * the organism, and the list is reached through the recycler field, which nothing in this class
 * configures.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;

public final class SearchResultsBinding implements ViewBinding {
  @NonNull
  public final SearchResultsOrganism rootView;

  @NonNull
  public final RecyclerView recycler;

  public SearchResultsBinding(@NonNull SearchResultsOrganism rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
